/*
 * Shows one fragment at a time in a container below a bottom tab bar built from the subclass's
 * menu. A picked item is turned into its index and passed to showTab. showTab hides the fragment
 * of currentPosition and shows, or first adds, the one tagged "tab" plus the new index.
 * currentPosition is saved with the instance state, so the tag lookups still work after the
 * activity is recreated.
 */
package com.telmevan.weather;

import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telmevan.lib_basic.component.BasicActivity;

/**
 * A screen of tabs: one per item of the menu getMenuResId names, each showing the fragment
 * createFragment makes for its position when it is first chosen.
 */
public abstract class BottomNavActivity extends BasicActivity {

    private static final String TAB_TAG = "tab";
    private static final String KEY_POSITION = "tab_position";

    private BottomNavigationView tabBar;
    /**
     * -1 names no tab, so the first showTab always runs and finds nothing to hide.
     */
    private int currentPosition = -1;

    public abstract int getMenuResId();

    public abstract Fragment createFragment(int position);

    /**
     * Called each time another tab comes into sight, the first one included.
     */
    public void onPageChanged(int position) {
    }

    @Override
    public int getContentLayout() {
        return R.layout.basic_bottom_nav;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabBar = findViewById(R.id.basic_tab_bar);
        tabBar.inflateMenu(getMenuResId());
        // Menu items carry ids, not positions, so each item is compared by identity to recover the
        // picked index.
        tabBar.setOnNavigationItemSelectedListener(item -> {
            Menu menu = tabBar.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i) == item) {
                    showTab(i);
                }
            }
            return true;
        });
        if (savedInstanceState == null) {
            showTab(0);
        } else {
            // The fragment manager restores the tab fragments itself; only the index comes back
            // here, so no tab is added a second time.
            currentPosition = savedInstanceState.getInt(KEY_POSITION);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_POSITION, currentPosition);
    }

    public void setCurrentTab(int position) {
        // Selecting by item id goes through the bar's listener and so to showTab; a position past
        // the menu's size makes getItem throw.
        tabBar.setSelectedItemId(tabBar.getMenu().getItem(position).getItemId());
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    private void showTab(int position) {
        // Picking the tab already shown does nothing and does not call onPageChanged again.
        if (position == currentPosition) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        Fragment next = manager.findFragmentByTag(TAB_TAG + position);
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment shown = manager.findFragmentByTag(TAB_TAG + currentPosition);
        if (shown != null) {
            transaction.hide(shown);
        }
        if (next == null) {
            transaction.add(R.id.basic_tab_container, createFragment(position), TAB_TAG + position);
        } else {
            transaction.show(next);
        }
        transaction.commit();
        currentPosition = position;
        onPageChanged(position);
    }
}
