/*
 * Drives MainActivity through RunningApp on a 720x1280 screen, tapping the game view at fixed
 * points and reading the game thread's fields by reflection. Each test makes its own RunningApp,
 * which waits for the first frame, and ends with leave(). Six playRound calls make a match, and
 * results are checked both on the thread and in the "fiveandjoker" SharedPreferences, which one
 * test seeds before launching.
 */
package jp.eldeza.apli.fiveandjoker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w720dp-h1280dp", shadows = StandInDisplay.class)
public class GameTest {

    // Where the code puts its buttons and cards on a 720x1280 screen
    private static final int START_X = 360, START_Y = 730;    // ゲーム開始
    /**
     * One point serves both buttons, so playRound taps it twice: first to decide the round, then
     * to go on.
     */
    private static final int BUTTON_X = 360, BUTTON_Y = 890;  // 決定 and 次へ

    private final SharedPreferences preferences =
            RuntimeEnvironment.getApplication().getSharedPreferences("fiveandjoker", Context.MODE_PRIVATE);

    /** Plays one round with the card at index of the player's row: the card, 決定, then 次へ. */
    private static void playRound(RunningApp app, int index) {
        // The player's cards sit 76 pixels apart from x 160 at y 780, so index 2 taps x 312; the
        // row loses a card each round, so index must stay below the cards left.
        app.tap(160 + 76 * index, 780);
        app.tap(BUTTON_X, BUTTON_Y);
        // A nonzero winswt shows the round was decided, so the second tap on the same point is
        // taken as 次へ.
        assertNotEquals(0, (int) app.get("winswt"));
        app.tap(BUTTON_X, BUTTON_Y);
    }

    @Test
    public void launcherStartsTheTitleAndLeavingStopsTheThread() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(MainActivity.class.getName(), context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
        RunningApp app = new RunningApp();
        assertTrue(app.thread.isAlive());
        assertEquals(1, (int) app.get("scrn"));
        StandInDisplay display = Shadow.extract(app.view);
        // A blue pixel 95 left of the start button, at x 265, shows the title was drawn in the
        // first posted frame.
        assertEquals(Color.BLUE, display.frame(1000).getPixel(START_X - 95, START_Y));

        app.leave();
        assertFalse(app.thread.isAlive());
        assertTrue(app.activity.isFinishing());
    }

    @Test
    public void matchOfSixRoundsSavesTheScoreAndReturnsToTheTitle() throws Exception {
        RunningApp app = new RunningApp();
        app.tap(START_X, START_Y);
        assertEquals(2, (int) app.get("scrn"));
        Player player = app.get("player");
        assertEquals("：「" + player.getAisatsu() + "」", app.get("serifu"));

        for (int round = 0; round < 6; round++) {
            playRound(app, 0);
            // Places2 shrinks by one each round: 5 after the first, 0 after the sixth.
            assertEquals(5 - round, ((ArrayList<?>) app.get("Places2")).size());
        }
        assertNotEquals(0, (int) app.get("winallswt"));
        assertEquals(1, (int) app.get("scrn"));
        int nowscore = app.get("nowscore");
        // The defaults passed differ from the expected values, so each of these keys must have
        // been written by the finished match.
        assertEquals(nowscore, preferences.getInt("nowscore", -1));
        assertEquals(nowscore, preferences.getInt("highscore", -1));
        assertEquals(-1, preferences.getInt("gameCnt", 0));
        assertEquals(1, preferences.getInt("playCnt", 0));
        app.leave();
    }

    @Test
    public void leavingMidMatchCostsFivePointsOnceAndNeverBelowZero() throws Exception {
        // Seeded at 7: leaving after ゲーム開始 costs 5 on the next launch, giving 2 and a toast; a
        // launch without a match keeps 2, and a second abandoned match takes 2 to 0 rather than
        // -3.
        preferences.edit().putInt("nowscore", 7).commit();
        RunningApp app = new RunningApp();
        app.tap(START_X, START_Y);
        app.leave();

        app = new RunningApp();
        assertEquals(2, (int) app.get("nowscore"));
        assertEquals("ゲームの途中終了は５点減点", ShadowToast.getTextOfLatestToast());
        app.leave();
        app = new RunningApp();
        assertEquals(2, (int) app.get("nowscore"));
        app.tap(START_X, START_Y);
        app.leave();

        app = new RunningApp();
        assertEquals(0, (int) app.get("nowscore"));
        assertEquals(0, preferences.getInt("nowscore", -1));
        app.leave();
    }

    @Test
    public void optionsMenuOpensTheWebPagesWithJavaScriptForTheHomePageOnly() throws Exception {
        RunningApp app = new RunningApp();
        // Item 1 loads the privacy policy page with JavaScript off, item 2 the home page with it
        // on.
        app.choose(1);
        WebView web = app.activity.findViewById(R.id.webview);
        assertEquals("https://www.sample-studio.example/android_appli/ex/privacy_policy.html",
                shadowOf(web).getLastLoadedUrl());
        assertFalse(web.getSettings().getJavaScriptEnabled());

        app.choose(2);
        web = app.activity.findViewById(R.id.webview);
        assertEquals("https://www.sample-studio.example/home/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        app.leave();
    }

    @Test
    public void roundsAndTotalsAreScoredByTheRules() throws Exception {
        RunningApp app = new RunningApp();
        // Player5 on its first pattern takes, round by round, s2, s1, s3, the joker, s5 and s4.
        Player player = new Player5();
        // Pattern 0 fixes Player5's card order, so every round's result is known ahead.
        ReflectionHelpers.setField(player, "ptnsel", 0);

        // Against them: h1 loses, h2 wins, h3 draws, h5 falls to the joker (worth 5 to it), h4
        // loses, the joker beats s4 (worth 4): 5 to 7, and the score stays at 0.
        app.tap(START_X, START_Y);
        ReflectionHelpers.setField(app.thread, "player", player);
        // Indices into the shrinking row h1 to h5 then the joker: 0, 0, 0 take h1, h2, h3; 1 takes
        // h5 from h4, h5, joker; then h4 and the joker.
        for (int index : new int[] {0, 0, 0, 1, 0, 0}) {
            playRound(app, index);
        }
        int[][] score = app.get("gamescore");
        // In these rows, row 0 the player's, 11 marks a round won, 10 one lost, 0 a draw and 1 to
        // 5 the card a joker beat; the seventh entry is the total, each win counting 1: row 0 has
        // one 11 and a 4, giving 5.
        assertArrayEquals(new int[] {10, 11, 0, 10, 10, 4, 5}, score[0]);
        assertArrayEquals(new int[] {11, 10, 0, 5, 11, 10, 7}, score[1]);
        assertEquals(2, (int) app.get("winallswt"));
        assertEquals(0, (int) app.get("nowscore"));

        // h2 draws, h3 wins, h1 loses, h4 falls to the joker, the joker beats s5, h5 wins: 7 to 5.
        app.tap(START_X, START_Y);
        ReflectionHelpers.setField(app.thread, "player", player);
        for (int index : new int[] {1, 1, 0, 0, 1, 0}) {
            playRound(app, index);
        }
        score = app.get("gamescore");
        assertArrayEquals(new int[] {0, 11, 10, 10, 5, 11, 7}, score[0]);
        assertArrayEquals(new int[] {0, 10, 11, 4, 10, 10, 5}, score[1]);
        // winallswt is 1 for this 7 to 5 win against 2 for the loss above; the win lifts nowscore
        // to 2 and highscore with it.
        assertEquals(1, (int) app.get("winallswt"));
        assertEquals(2, (int) app.get("nowscore"));
        assertEquals(2, preferences.getInt("highscore", -1));
        app.leave();
    }

    @Test
    public void everyOpponentPicksACardOfItsRowInEveryRound() throws Exception {
        RunningApp app = new RunningApp();
        Player[] players = app.get("players");
        // A fixed seed makes the picks the same on every run; nextInt(6 - round) always names a
        // card still in the row.
        Random random = new Random(5);
        for (Player player : players) {
            for (int match = 0; match < 20; match++) {
                app.tap(START_X, START_Y);
                ReflectionHelpers.setField(app.thread, "player", player);
                for (int round = 0; round < 6; round++) {
                    playRound(app, random.nextInt(6 - round));
                }
            }
        }
        app.leave();
    }
}
