/*
 * Screens built on this class get their content wrapped in a vertical layout topped by their own
 * toolbar. That toolbar is installed as the window's action bar, with a CompatBar kept over it.
 * The wrapping happens in setContentView(View); onPostCreate catches screens that never called it.
 * onTitleChanged forwards titles once the bar exists.
 */
package compat;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

import base.BaseActivity;
import widgets.ToolbarWrapper;

/**
 * A screen with its own toolbar above the content, serving as the window's action bar, and a
 * fragment controller.
 */
public class CompatActivity extends BaseActivity {
    public FragmentController fragments;
    private CompatBar bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments = new FragmentController(new FragmentHostCallback(new FragmentManager(getFragmentManager())));
    }

    @Override
    public void setContentView(View view) {
        final LinearLayout frame = new LinearLayout(this);
        frame.setOrientation(LinearLayout.VERTICAL);
        final Toolbar toolbar = new Toolbar(this);
        frame.addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Height 0 with weight 1 gives the content all the height the toolbar leaves.
        frame.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(frame);
        // setActionBar must come before getActionBar below, or the wrapper would not get the
        // toolbar's action bar.
        setActionBar(toolbar);
        bar = new CompatBar(new ToolbarWrapper(toolbar, getActionBar()));
    }

    /** A screen that set no content view still gets the toolbar, above what its fragments show. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // bar is still null only when setContentView(View) was never called, for example when a
        // layout was set by resource id.
        if (bar == null) {
            final ViewGroup content = findViewById(android.R.id.content);
            final FrameLayout body = new FrameLayout(this);
            // Each child is removed before it is added, since a view can have only one parent.
            // Index 0 works because each removal shifts the rest down.
            while (content.getChildCount() > 0) {
                final View child = content.getChildAt(0);
                content.removeViewAt(0);
                body.addView(child);
            }
            setContentView(body);
        }
        super.onPostCreate(savedInstanceState);
    }

    public CompatBar getCompatBar() {
        return bar;
    }

    /** The window title reaches the toolbar only through its wrapper. */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        // super is not called. The window title is set here, and the toolbar gets it only once the
        // bar exists.
        getWindow().setTitle(title);
        if (bar != null) {
            bar.decor.setWindowTitle(title);
        }
    }
}
