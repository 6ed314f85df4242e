package jp.eldeza.apli.fiveandjoker;

/**
 * フレームワークが自動生成している、各リソースの定数を参照するためのクラス
 */
public final class R {
    private R() { }

    public static final class color {
        private color() { }

        public static int black = 2131034145;

        public static int white = 2131034881;

    }

    public static final class drawable {
        private drawable() { }

        public static int board = 2131165306;

        public static int draw = 2131165320;

        public static int drawgame = 2131165321;

        public static int h = 2131165322;

        public static int h1 = 2131165323;

        public static int h2 = 2131165324;

        public static int h3 = 2131165325;

        public static int h4 = 2131165326;

        public static int h5 = 2131165327;

        public static int ic_launcher_background = 2131165332;

        public static int ic_launcher_foreground = 2131165333;

        public static int j = 2131165342;

        public static int lose = 2131165343;

        public static int pt_1 = 2131165415;

        public static int pt_2 = 2131165416;

        public static int pt_3 = 2131165417;

        public static int pt_4 = 2131165418;

        public static int pt_5 = 2131165419;

        public static int pt_6 = 2131165420;

        public static int pt_7 = 2131165421;

        public static int pt_8 = 2131165422;

        public static int pt_9 = 2131165423;

        public static int pt_l = 2131165424;

        public static int pt_o = 2131165425;

        public static int pt_x = 2131165426;

        public static int s = 2131165427;

        public static int s1 = 2131165428;

        public static int s2 = 2131165429;

        public static int s3 = 2131165430;

        public static int s4 = 2131165431;

        public static int s5 = 2131165432;

        public static int sel = 2131165433;

        public static int u = 2131165437;

        public static int w = 2131165438;

        public static int win = 2131165439;

        public static int youlose = 2131165440;

        public static int youwin = 2131165441;

    }

    public static final class id {
        private id() { }

        public static int TextView01 = 2131230734;

        public static int webview = 2131231206;

    }

    public static final class layout {
        private layout() { }

        public static int activity_main = 2131427356;

        public static int content_main = 2131427357;

        public static int listview = 2131427374;

        public static int main = 2131427380;

    }

    public static final class mipmap {
        private mipmap() { }

        public static int ic_launcher = 2131558400;

        public static int ic_launcher_foreground = 2131558401;

        public static int ic_launcher_round = 2131558402;

    }

    public static final class string {
        private string() { }

        public static int app_name = 2131689500;

    }

    public static final class style {
        private style() { }

        public static int Base_Theme_FiveAndJoker = 2131755097;

        public static int Theme_FiveAndJoker = 2131755560;

    }

    public static final class xml {
        private xml() { }

        public static int backup_rules = 2131886080;

        public static int data_extraction_rules = 2131886081;

    }

}
