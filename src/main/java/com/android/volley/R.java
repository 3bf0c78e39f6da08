package com.android.volley;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int photo_crop_dim_color = 2131099793;
        public static final int photo_crop_highlight_color = 2131099794;
        public static final int solid_black = 2131099809;

        private color() {
        }
    }

    public static final class dimen {
        public static final int photo_crop_stroke_width = 2131165481;
        public static final int photo_crop_width = 2131165482;
        public static final int photo_preview_size = 2131165483;

        private dimen() {
        }
    }

    public static final class string {
        public static final int auth_failed = 2131755055;
        public static final int generic_error = 2131755115;
        public static final int generic_server_down = 2131755116;
        public static final int generic_server_timeout = 2131755117;
        public static final int no_internet = 2131755153;
        public static final int no_network_connection = 2131755154;
        public static final int parsing_failed = 2131755157;

        private string() {
        }
    }
}
