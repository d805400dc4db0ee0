package com.gallelio.yl;

public final class R {
    private R() {
    }

    public static final class id {
        public static int thinking_analytics_tag_view_fragment_name;
        public static int thinking_analytics_tag_view_id;
        public static int thinking_analytics_tag_view_ignored;
        public static int thinking_analytics_tag_view_onclick_timestamp;
        public static int thinking_analytics_tag_view_properties;
        public static int thinking_analytics_tag_view_value;
        public static int unitySurfaceView;

        private id() {
        }

        static {
            R.id.unitySurfaceView = 2130968656;
            R.id.thinking_analytics_tag_view_fragment_name = 2130968650;
            R.id.thinking_analytics_tag_view_id = 2130968651;
            R.id.thinking_analytics_tag_view_ignored = 2130968652;
            R.id.thinking_analytics_tag_view_onclick_timestamp = 2130968653;
            R.id.thinking_analytics_tag_view_properties = 2130968654;
            R.id.thinking_analytics_tag_view_value = 2130968655;
        }
    }

    public static final class mipmap {
        public static int app_icon;
        public static int ic_launcher_background;
        public static int ic_launcher_foreground;

        private mipmap() {
        }

        static {
            mipmap.app_icon = 2131099648;
            mipmap.ic_launcher_background = 2131099654;
            mipmap.ic_launcher_foreground = 2131099655;
        }
    }

    public static final class string {
        public static int FreeformWindowOrientation_landscape;
        public static int FreeformWindowOrientation_portrait;
        public static int FreeformWindowSize_maximize;
        public static int FreeformWindowSize_phone;
        public static int FreeformWindowSize_tablet;
        public static int app_name;
        public static int game_view_content_description;

        private string() {
        }

        static {
            string.FreeformWindowOrientation_landscape = 2131165184;
            string.FreeformWindowOrientation_portrait = 2131165185;
            string.FreeformWindowSize_maximize = 2131165186;
            string.FreeformWindowSize_phone = 2131165187;
            string.FreeformWindowSize_tablet = 2131165188;
            string.app_name = 2131165189;
            string.game_view_content_description = 2131165206;
        }
    }

    public static final class style {
        public static int BaseUnityTheme;
        public static int UnityThemeSelector;
        public static int UnityThemeSelector_Translucent;

        private style() {
        }

        static {
            style.BaseUnityTheme = 2131230720;
            style.UnityThemeSelector = 2131230722;
            style.UnityThemeSelector_Translucent = 2131230723;
        }
    }
}
