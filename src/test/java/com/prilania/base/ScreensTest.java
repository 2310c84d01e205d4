/*
 * Drives the screens under Robolectric and checks what is shown and what is stored: the options
 * editor, answer book, dice, flip cards and slot machine. tap clicks a view, then lets the main
 * looper run queued and delayed work for the given milliseconds, which is how the tests get past
 * timed steps. Unless a test stores its own, the options are the four first saved, 火锅 烧烤 面条 饺子,
 * under the title 今天吃什么.
 */
package com.prilania.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.juedingmao.gyzys.R;
import com.prilania.base.ui.mime.decide.DecideConfigActivity;
import com.prilania.base.ui.mime.game.*;
import com.prilania.base.widget.TopNavBar;
import com.viterbi.common.f.f;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static void tap(View view, long thenMillis) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(thenMillis));
    }

    private static TextView option(ViewGroup rows, int index) {
        return rows.getChildAt(index).findViewById(R.id.et_option);
    }

    /**
     * getShortClassName drops the package only when it matches the app's, and the tests expect the
     * fully qualified name back here.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void configEditsAddsDeletesAndSavesWhatTheOtherScreensRead() {
        // The extra names the screen to open after saving; the test expects SlotActivity from the
        // game package.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DecideConfigActivity.class)
                .putExtra(DecideConfigActivity.EXTRA_RETURN_ACTIVITY_NAME, "SlotActivity");
        Activity activity = Robolectric.buildActivity(DecideConfigActivity.class, intent).setup().get();
        ViewGroup rows = activity.findViewById(R.id.recycler);
        // The rows start as the four stored options, and the first becomes 米饭.
        option(rows, 0).setText("米饭");
        tap(activity.findViewById(R.id.tv_add_new), 0);
        // Adding appends a fifth, empty row at index 4 and focuses it.
        assertTrue(option(rows, 4).isFocused());
        option(rows, 4).setText("包子");
        // Deleting row 1 (烧烤) first asks for confirmation, and only the positive button removes
        // it, leaving 米饭 面条 饺子 包子.
        tap(rows.getChildAt(1).findViewById(R.id.iv_delete), 0);
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认删除该选项吗？", shadowOf(popup).getMessage().toString());
        tap(popup.getButton(AlertDialog.BUTTON_POSITIVE), 0);
        // Saving stores the options as a JSON array, opens the named screen and closes this one.
        tap(((TopNavBar) activity.findViewById(R.id.top_nav_bar)).tvRightText, 0);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[\"米饭\",\"面条\",\"饺子\",\"包子\"]", f.b(activity, "KEY_TURNTABLE_OPTIONS"));
        assertEquals("com.prilania.base.ui.mime.game.SlotActivity", started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void configSaveChecksTitleCountAndBlanksInOrderAndStoresNothing() {
        // With one stored option, the editor opens with a single row.
        f.d(RuntimeEnvironment.getApplication(), "KEY_TURNTABLE_OPTIONS", "[\"火锅\"]");
        Activity activity = Robolectric.buildActivity(DecideConfigActivity.class).setup().get();
        ViewGroup rows = activity.findViewById(R.id.recycler);
        TextView title = activity.findViewById(R.id.et_title);
        View save = ((TopNavBar) activity.findViewById(R.id.top_nav_bar)).tvRightText;
        String[] toasts = new String[3];
        // Each save checks three things in turn and stops at the first that fails: a blank title
        // (a lone space counts), fewer than two options, then an empty option.
        title.setText(" ");
        tap(save, 0);
        toasts[0] = ShadowToast.getTextOfLatestToast();
        title.setText("周末");
        tap(save, 0);
        toasts[1] = ShadowToast.getTextOfLatestToast();
        // Adding gives a second, empty row, and the failed save moves focus from row 0 to it.
        tap(activity.findViewById(R.id.tv_add_new), 0);
        option(rows, 0).requestFocus();
        tap(save, 0);
        toasts[2] = ShadowToast.getTextOfLatestToast();

        assertEquals("[请输入主题, 最少输入两个选项, 请输入选项内容]", Arrays.toString(toasts));
        assertTrue(option(rows, 1).isFocused());
        // Nothing was stored: the title and options keep their earlier values, and the screen
        // stays open.
        assertEquals("今天吃什么", f.b(activity, "KEY_TURNTABLE_TITLE"));
        assertEquals("[\"火锅\"]", f.b(activity, "KEY_TURNTABLE_OPTIONS"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void answerBookShowsTheFirstAnswerThenAnotherAfterThinking() {
        // Work on the io scheduler waits for triggerActions, so the test decides when that work
        // finishes.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        Activity activity = Robolectric.buildActivity(AnswerBookActivity.class).setup().get();
        TextView answer = activity.findViewById(R.id.tv_answer);
        tap(activity.findViewById(R.id.tv_think), 0);
        // The first tap shows no loading dialog.
        assertNull(ShadowDialog.getLatestDialog());
        io.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        String first = answer.getText().toString();
        // The first answer is always this one.
        assertEquals("行动：现在就去做", first);

        tap(activity.findViewById(R.id.tv_think), 0);
        // From the second tap on, a loading dialog with this message comes before the new answer.
        assertEquals("搜寻答案中", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
        // After a third tap and 500 ms of looper time, the dialog is gone. The text now holds
        // another answer, shaped as two non-empty parts around a full-width colon.
        tap(activity.findViewById(R.id.tv_think), 500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(answer.getText().toString().matches("[^ab]+：[^ab]+"));
        assertFalse(answer.getText().toString().equals(first));
        // Puts back the default schedulers for the tests that follow.
        RxJavaPlugins.reset();
    }

    @Test
    public void diceRollByTheButtonToastsTheFacesShown() {
        Activity activity = Robolectric.buildActivity(DiceActivity.class).setup().get();
        ViewGroup dice = activity.findViewById(R.id.dice_control_view);
        ((RadioGroup) activity.findViewById(R.id.radio_group)).check(R.id.rb_two);
        tap(activity.findViewById(R.id.tv_roll), 0);

        // Start.texts lists the faces left to right, for example [3, 5], and the toast must show
        // that same list after 骰子结果：.
        String faces = Start.texts(dice).toString();
        assertTrue(faces.matches("\\[[1-6], [1-6]]"));
        assertEquals("骰子结果：" + faces, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void flipCardsTurnOnTapReshuffleFaceDownAndFollowSavedOptions() {
        ActivityController<FlipCardActivity> controller = Robolectric.buildActivity(FlipCardActivity.class).setup();
        Activity activity = controller.get();
        ViewGroup grid = activity.findViewById(R.id.recycler);
        // Tapping the third card shows its option, 面条, and leaves the others face down.
        tap(grid.getChildAt(2), 0);
        assertEquals("[翻牌, 翻牌, 面条, 翻牌]", Start.texts(grid).toString());
        // The top bar's right text deals the cards again, all face down.
        tap(((TopNavBar) activity.findViewById(R.id.top_nav_bar)).tvRightText, 0);
        assertEquals("[翻牌, 翻牌, 翻牌, 翻牌]", Start.texts(grid).toString());

        // The title card opens the options editor.
        tap(activity.findViewById(R.id.card_title), 0);
        assertEquals("com.prilania.base.ui.mime.decide.DecideConfigActivity", started(activity));
        f.d(activity, "KEY_TURNTABLE_TITLE", "周末去哪");
        f.d(activity, "KEY_TURNTABLE_OPTIONS", "[\"公园\",\"海边\"]");
        // Pausing and resuming makes the screen read the saved options again, here two, so the
        // grid shrinks to two cards.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        tap(grid.getChildAt(1), 0);
        assertEquals("[翻牌, 海边]", Start.texts(grid).toString());
    }

    @Test
    public void slotLandsAllWheelsOnTheToastedOptionAndIgnoresTapsWhileSpinning() {
        Activity activity = Robolectric.buildActivity(SlotActivity.class).setup().get();
        TextView start = activity.findViewById(R.id.tv_start);
        // After 700 ms the spin is still running, and the button shows the busy text.
        tap(start, 700);
        assertEquals("抽奖中...", start.getText().toString());
        // A tap during the spin is ignored. Another 3000 ms lets the wheels stop, with a single
        // result toast.
        tap(start, 3000);

        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("开始", start.getText().toString());
        for (int wheel : new int[]{R.id.wheel_1, R.id.wheel_2, R.id.wheel_3}) {
            // With three rows shown, child 1 is the middle, selected row.
            TextView middle = (TextView) ((ViewGroup) activity.findViewById(wheel)).getChildAt(1);
            assertEquals(ShadowToast.getTextOfLatestToast(), "抽奖结果：" + middle.getText());
        }
    }
}
