/*
 * Inflates two layouts under the app theme and binds their roots through DataBindingUtil. It
 * checks that the generated implementation class comes back, that the binding's fields hold the
 * inflated views (read through their label text), and that binding the same root again yields the
 * same object. The second layout belongs to the library module, so the check also shows that
 * library layouts resolve through the same lookup.
 */
package com.telmevan.weather.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.telmevan.weather.R;
import com.zt.lib_basic.databinding.PageErrorBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Adapters and dialogs bind an inflated layout root through DataBindingUtil.bind: the root tag
 * leads the mappers (the app's and the library's) to the binding that holds the layout's views.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutTest {

    @Test
    public void boundLayoutRootGivesItsBindingWithItsViews() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_web_share, null);
        DialogWebShareBinding binding = DataBindingUtil.bind(root);
        assertTrue(binding instanceof DialogWebShareBindingImpl);
        assertEquals("微信", binding.btnWechat.getText().toString());
        assertEquals("取消", binding.cancel.getText().toString());
        // A second bind of an already bound root must return the binding kept on that root, not
        // build a new one, or adapters that rebind recycled rows would lose their state.
        assertSame(binding, DataBindingUtil.bind(root));

        View error = LayoutInflater.from(context).inflate(R.layout.page_error, null);
        PageErrorBinding errorBinding = DataBindingUtil.bind(error);
        assertEquals("重新加载", errorBinding.btnRetry.getText().toString());
    }
}
