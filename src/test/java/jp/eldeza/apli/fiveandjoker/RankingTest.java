/*
 * Starts a RankingServer on a free loopback port before each test, sets the
 * fiveandjoker.ranking.url system property to its address and seeds highscore 7 and playCnt 3, so
 * a registration sends known numbers; after each test the server is stopped and the property
 * cleared. Tests reach the initials screen (scrn 101) and the rank screen (102) through the option
 * menu, tap them at the coordinates below, and read results from the game thread's fields, from
 * toasts and from RankingAccess directly.
 */
package jp.eldeza.apli.fiveandjoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import ranking.RankingServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w720dp-h1280dp", shadows = StandInDisplay.class)
public class RankingTest {

    // The initials screen's three columns (▲ and ▼ rows) and 登録, and the rank screen's 戻る, on a
    // 720x1280 screen
    private static final int[] COLUMN_X = {36, 360, 684};
    private static final int UP_Y = 510, DOWN_Y = 650;
    private static final int REGISTER_X = 600, REGISTER_Y = 760, BACK_X = 360, BACK_Y = 730;
    /**
     * Option menu item ids passed to RunningApp.choose.
     */
    private static final int REGISTER = 3, SHOW = 4;

    private RankingServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back through port().
        server = new RankingServer(0);
        System.setProperty("fiveandjoker.ranking.url", "http://127.0.0.1:" + server.port() + "/");
        RuntimeEnvironment.getApplication().getSharedPreferences("fiveandjoker", Context.MODE_PRIVATE)
                .edit().putInt("highscore", 7).putInt("playCnt", 3).commit();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("fiveandjoker.ranking.url");
    }

    @Test
    public void registeringShowsTheRankThatTheServerGaveAndReturnsToTheTitle() throws Exception {
        // Sent ahead with 9, above the seeded high score of 7, so the app's own registration ranks
        // 2位.
        RankingAccess.sendGameData("fiveandjoker", "X.Y.1", 9, 1, "1.0");
        RunningApp app = new RunningApp();
        app.choose(REGISTER);
        assertEquals(101, (int) app.get("scrn"));
        app.tap(COLUMN_X[0], UP_Y);      // B
        app.tap(COLUMN_X[1], DOWN_Y);    // A wraps round to Z
        // num2 holds column 1's letter as an offset from A, so the wrap from 0 gives 25.
        assertEquals(25, (int) app.get("num2"));
        app.tap(COLUMN_X[2], DOWN_Y);    // the blank wraps round to @
        app.tap(REGISTER_X, REGISTER_Y);
        assertEquals(102, (int) app.get("scrn"));
        assertEquals("2位", app.get("kurai"));

        app.tap(BACK_X, BACK_Y);
        assertEquals(1, (int) app.get("scrn"));
        // The list opens with the 戻る row, then one line per record: rank, initials, score in 枚 and
        // count in ゲームプレイ.
        assertEquals(Arrays.asList("\n\n　戻　る　\n\n", "1位　X.Y.1　9枚　1ゲームプレイ", "2位　B.Z.@　7枚　3ゲームプレイ"),
                RankingAccess.getRanking("fiveandjoker"));
        app.leave();
    }

    @Test
    public void anUnreachableServerIsToldAndTheTitleComesBackWithNoOldRank() throws Exception {
        RunningApp app = new RunningApp();
        app.choose(REGISTER);
        app.tap(REGISTER_X, REGISTER_Y);
        // An empty ranking puts the seeded 7 first.
        assertEquals("1位", app.get("kurai"));
        app.tap(BACK_X, BACK_Y);

        server.stop();
        app.choose(REGISTER);
        app.tap(REGISTER_X, REGISTER_Y);
        assertEquals("ネットワーク接続に失敗しました", ShadowToast.getTextOfLatestToast());
        assertEquals(1, (int) app.get("scrn"));

        // Cleared so the toast checked next can only come from the show attempt.
        ShadowToast.reset();
        app.choose(SHOW);
        assertEquals("ネットワーク接続に失敗しました", ShadowToast.getTextOfLatestToast());
        app.leave();
    }

    @Test
    public void theRankingIsListedInRankOrderAndItsFirstRowGoesBack() throws Exception {
        RunningApp app = new RunningApp();
        ViewGroup content = app.activity.findViewById(android.R.id.content);
        app.choose(SHOW);    // nothing registered yet: the screen stays
        // The game view is still the first child of the content's first child.
        assertSame(app.view, ((ViewGroup) content.getChildAt(0)).getChildAt(0));

        RankingAccess.sendGameData("fiveandjoker", "C.D.2", 4, 2, "1.0");
        RankingAccess.sendGameData("fiveandjoker", "E.F.3", 8, 5, "1.0");
        app.choose(SHOW);
        ListView list = (ListView) content.getChildAt(0);
        // Three rows: the 戻る row and the two records, E.F.3's 8 ranking above C.D.2's 4 though it
        // was sent later.
        assertEquals(3, list.getCount());
        assertEquals("1位　E.F.3　8枚　5ゲームプレイ", list.getItemAtPosition(1));
        assertEquals("2位　C.D.2　4枚　2ゲームプレイ", list.getItemAtPosition(2));

        // Position 0, the 戻る row, brings back a game view with a running thread.
        list.performItemClick(null, 0, 0);
        MainView view = (MainView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertTrue(view.getThread().isAlive());
        app.view.stopThread();
        app.leave();
    }

    @Test
    public void theInitialsChosenComeBackAfterARestart() throws Exception {
        RunningApp app = new RunningApp();
        app.choose(REGISTER);
        for (int i = 0; i < 3; i++) {
            // Three ▲ taps move column 1 from A to D.
            app.tap(COLUMN_X[1], UP_Y);
        }
        app.tap(REGISTER_X, REGISTER_Y);
        app.leave();

        app = new RunningApp();
        app.choose(REGISTER);
        // No taps: the initials saved before the restart are sent again, so both entries read A.D.
        // with an equal 7, the later one placed below.
        app.tap(REGISTER_X, REGISTER_Y);
        List<String> ranking = RankingAccess.getRanking("fiveandjoker");
        assertEquals("1位　A.D. 　7枚　3ゲームプレイ", ranking.get(1));
        assertEquals("2位　A.D. 　7枚　3ゲームプレイ", ranking.get(2));
        app.leave();
    }
}
