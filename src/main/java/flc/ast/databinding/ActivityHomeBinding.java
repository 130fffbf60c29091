/*
 * Gives HomeActivity the page container and tab bar of its root, looked up once when bind(View)
 * runs.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;

import gzqf.jadmc.osajdxn.R;

// View binding for layout/activity_home.xml, written by hand (no Android Gradle plugin here).
public class ActivityHomeBinding {
    private final View root;
    /**
     * HomeActivity adds its page fragments to this container through its id.
     */
    public final FrameLayout flContainer;
    public final TabLayout tabLayout;

    private ActivityHomeBinding(View root) {
        this.root = root;
        flContainer = root.findViewById(R.id.flContainer);
        tabLayout = root.findViewById(R.id.tabLayout);
    }

    public static ActivityHomeBinding bind(View root) {
        return new ActivityHomeBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
