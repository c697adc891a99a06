/*
 * Drives the stack of sub-views in CMMMainActivity through its SubViewController and checks that
 * the title bar text, the bottom tab bar and the title bar's left button follow the top of the
 * stack. setUp starts a TestServer before it builds the activity, so the server.url property set
 * by TestServer's constructor is already in place while the activity starts; tearDown stops the
 * server. The helpers read the current title, read whether the tab bar is visible and send the
 * back key, so each test can push or pop and then compare what is shown.
 */
package com.android.xinmanyirong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.xinmanyirong.controller.SubViewController;
import com.android.xinmanyirong.enumtype.SubViewEnum;
import com.android.xinmanyirong.subview.AboutSubView;
import com.android.xinmanyirong.subview.HelpCenterSubView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J9: push, pop, pop to root, tab roots, the tab bar only at a root, the back key. */
@RunWith(RobolectricTestRunner.class)
public class ScreenStackTest {

    private TestServer server;
    private CMMMainActivity main;
    private SubViewController controller;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        main = Robolectric.buildActivity(CMMMainActivity.class).setup().get();
        controller = main.getController();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.title_bar_title)).getText().toString();
    }

    private boolean tabBarShown() {
        return main.findViewById(R.id.bottom_tab).getVisibility() == View.VISIBLE;
    }

    private void back() {
        // Only a key-down event is sent, so these tests expect the activity to act on the down
        // event alone.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void pushPopAndBackKeyKeepTitleAndTabBarInStep() {
        // At the first tab's root the title is that tab's name, the tab bar shows and the left
        // (back) button is GONE.
        assertEquals("首页", title());
        assertTrue(tabBarShown());
        assertEquals(View.GONE, main.findViewById(R.id.title_bar_left_button).getVisibility());

        controller.push(SubViewEnum.ABOUT);
        controller.push(SubViewEnum.HELPCENTER);
        // The third push repeats a screen already on the stack, and the next assertion expects it
        // to leave HelpCenterSubView on top rather than add another AboutSubView.
        controller.push(SubViewEnum.ABOUT);
        assertTrue(controller.getShowView() instanceof HelpCenterSubView);
        assertEquals("帮助中心", title());
        assertFalse(tabBarShown());

        // The left title button pops one level, down to AboutSubView; that is still not a root, so
        // the tab bar stays hidden.
        main.findViewById(R.id.title_bar_left_button).performClick();
        assertTrue(controller.getShowView() instanceof AboutSubView);
        assertFalse(tabBarShown());

        // The back key pops AboutSubView, so the stack is at its root again and both the root
        // title and the tab bar come back.
        back();
        assertEquals("首页", title());
        assertTrue(tabBarShown());

        // A second activity is started before the back key is pressed at the root, and both must
        // be finishing afterwards, so back at the root is expected to close every open activity,
        // not just the main one.
        WelComeActivity other = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        back();
        assertTrue(main.isFinishing());
        assertTrue(other.isFinishing());
    }

    @Test
    public void popToRootAndTabSwitch() {
        controller.push(SubViewEnum.ABOUT);
        controller.push(SubViewEnum.HELPCENTER);
        controller.push(SubViewEnum.LOGIN);
        controller.popToRoot();
        assertEquals("首页", title());
        assertTrue(tabBarShown());
        // pop() returns false when only the root is left.
        assertFalse(controller.pop());

        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.bottom_tab);
        // Child 3 of the tab bar is the fourth tab; switching tabs shows that tab's own root, a
        // list whose first entry is checked below.
        tabs.getChildAt(3).performClick();
        assertEquals("更多", title());
        ListView more = (ListView) ((ViewGroup) main.findViewById(R.id.main_content)).getChildAt(0);
        assertEquals("推荐给好友", more.getAdapter().getItem(0));
        controller.push(SubViewEnum.ABOUT);
        // Back from a screen pushed on the fourth tab returns to that tab's root, not the first
        // tab's, so each tab keeps its own root.
        back();
        assertEquals("更多", title());
    }
}
