// Stand-in for the maker's picture picker (not served by any registry): shows the picker.
package com.stark.picselect.config;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.widget.Toast;

import com.stark.picselect.PicSelector;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.interfaces.OnSelectResultListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Lists the image files in the shared Pictures folder in a dialog on the selector's activity.
 * Only pictures are offered, whatever the type.
 */
public class SelectorBuilder {

    private static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".webp", ".gif", ".bmp"};

    public SelectorConfig config = new SelectorConfig();

    private final PicSelector mSelector;

    public SelectorBuilder(int type, PicSelector selector) {
        mSelector = selector;
    }

    /**
     * Shows the picker. On confirm with between minSelectNum and maxSelectNum pictures chosen,
     * listener gets a List&lt;SelectMediaEntity&gt; of their absolute paths; otherwise a toast and
     * no result. Cancel gives no result.
     */
    public void forResult(OnSelectResultListener listener) {
        Activity activity = mSelector.getActivity();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir.listFiles(file -> file.isFile() && isImage(file.getName()));
        if (files == null) {
            files = new File[0];
        }
        Arrays.sort(files);
        final File[] images = files;
        String[] names = new String[images.length];
        for (int i = 0; i < images.length; i++) {
            names[i] = images[i].getName();
        }
        final boolean[] checked = new boolean[images.length];

        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("Select pictures");
        if (images.length == 0) {
            builder.setMessage("No pictures in " + dir.getAbsolutePath());
        } else if (config.maxSelectNum > 1) {
            builder.setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked);
        } else {
            builder.setSingleChoiceItems(names, -1, (dialog, which) -> {
                Arrays.fill(checked, false);
                checked[which] = true;
            });
        }
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            List<SelectMediaEntity> result = new ArrayList<>();
            for (int i = 0; i < images.length; i++) {
                if (checked[i]) {
                    result.add(new SelectMediaEntity(images[i].getAbsolutePath()));
                }
            }
            if (result.size() < config.minSelectNum || result.size() > config.maxSelectNum) {
                Toast.makeText(activity, "Select " + config.minSelectNum + " to " + config.maxSelectNum
                        + " pictures", Toast.LENGTH_SHORT).show();
                return;
            }
            listener.onResult(result);
        });
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.show();
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String ext : IMAGE_EXTENSIONS) {
            if (lower.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }
}
