/*
 * Stand-in for osmdroid's generated resource class. An Android build generates org.osmdroid.library.R
 * from the AAR's R.txt and merges the AAR's resources; this build unpacks only the AAR's classes, so
 * the ids osmdroid reads point at resources the app has: every drawable at the app's placeholder
 * bitmap, the info-window bubble at the framework's two-line list item (title and description
 * views; no image or more-info button).
 */
package org.osmdroid.library;

public final class R {
    private R() {
    }

    public static final class drawable {
        private static final int PLACEHOLDER = com.raldevex.lijnctrl.R.drawable.ic_notification;
        public static int bonuspack_bubble = PLACEHOLDER, btn_moreinfo = PLACEHOLDER, center = PLACEHOLDER,
                ic_menu_compass = PLACEHOLDER, ic_menu_mapmode = PLACEHOLDER, ic_menu_mylocation = PLACEHOLDER,
                ic_menu_offline = PLACEHOLDER, marker_default = PLACEHOLDER, marker_default_focused_base = PLACEHOLDER,
                moreinfo_arrow = PLACEHOLDER, moreinfo_arrow_pressed = PLACEHOLDER, navto_small = PLACEHOLDER,
                next = PLACEHOLDER, osm_ic_center_map = PLACEHOLDER, osm_ic_follow_me = PLACEHOLDER,
                osm_ic_follow_me_on = PLACEHOLDER, osm_ic_ic_map_ortho = PLACEHOLDER, person = PLACEHOLDER,
                previous = PLACEHOLDER, round_navigation_white_48 = PLACEHOLDER, sharp_add_black_36 = PLACEHOLDER,
                sharp_remove_black_36 = PLACEHOLDER, twotone_navigation_black_48 = PLACEHOLDER, zoom_in = PLACEHOLDER,
                zoom_out = PLACEHOLDER;
    }

    public static final class layout {
        public static int bonuspack_bubble = android.R.layout.simple_list_item_2;
    }

    public static final class id {
        public static int bubble_title = android.R.id.text1, bubble_description = android.R.id.text2,
                bubble_subdescription = android.R.id.text2, bubble_image = android.R.id.icon,
                bubble_moreinfo = android.R.id.button1;
    }
}
