/*
 * Keeps the notepad page's views, looked up once from an inflated root and held in final fields.
 * bind is the only way to make an instance, and getRoot returns the same view it was given.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gzqf.jadmc.osajdxn.R;

// View binding for layout/fragment_notepad.xml, written by hand (no Android Gradle plugin here).
public class FragmentNotepadBinding {
    private final View root;
    public final View addImage; // id ivAdd
    public final FrameLayout event1Layout;
    public final RecyclerView list;
    public final View noDataLayout;
    /**
     * NotesTest taps both this text and addImage and expects each of them to open the note editor.
     */
    public final TextView addText; // id tvAdd
    public final FrameLayout event5Layout;

    /**
     * findViewById returns null for an id that root does not contain, and the field then stays
     * null, since nothing here checks it.
     */
    private FragmentNotepadBinding(View root) {
        this.root = root;
        addImage = root.findViewById(R.id.ivAdd);
        event1Layout = root.findViewById(R.id.event1Layout);
        list = root.findViewById(R.id.list);
        noDataLayout = root.findViewById(R.id.noDataLayout);
        addText = root.findViewById(R.id.tvAdd);
        event5Layout = root.findViewById(R.id.event5Layout);
    }

    public static FragmentNotepadBinding bind(View root) {
        return new FragmentNotepadBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
