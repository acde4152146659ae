package com.raldabex.shownestlib;

public final class R {
    public static final class anim {
        public static final int disappear = 0x7f040000;
        public static final int grow_from_bottom = 0x7f040001;
        public static final int grow_from_bottomleft_to_topright = 0x7f040002;
        public static final int grow_from_bottomright_to_topleft = 0x7f040003;
        public static final int grow_from_top = 0x7f040004;
        public static final int grow_from_topleft_to_bottomright = 0x7f040005;
        public static final int grow_from_topright_to_bottomleft = 0x7f040006;
        public static final int pump_bottom = 0x7f04000c;
        public static final int pump_top = 0x7f04000d;
        public static final int rail = 0x7f040010;
        public static final int shrink_from_bottom = 0x7f040011;
        public static final int shrink_from_bottomleft_to_topright = 0x7f040012;
        public static final int shrink_from_bottomright_to_topleft = 0x7f040013;
        public static final int shrink_from_top = 0x7f040014;
        public static final int shrink_from_topleft_to_bottomright = 0x7f040015;
        public static final int shrink_from_topright_to_bottomleft = 0x7f040016;
        public static final int slide_in_right = 0x7f040018;
        public static final int slide_out_right = 0x7f04001c;
    }

    public static final class attr {
        public static final int SRB_filledIcon = 0x7f010003;
        public static final int SRB_filledIconColor = 0x7f010006;
        public static final int SRB_hideRatingNumber = 0x7f010000;
        public static final int SRB_maxRating = 0x7f010002;
        public static final int SRB_size = 0x7f010001;
        public static final int SRB_textColor = 0x7f010005;
        public static final int SRB_unfilledIcon = 0x7f010004;
        public static final int SRB_unfilledIconColor = 0x7f010007;
        public static final int centered = 0x7f01001a;
        public static final int clipPadding = 0x7f01001e;
        public static final int corner = 0x7f010011;
        public static final int debugDraw = 0x7f01000b;
        public static final int footerColor = 0x7f01001f;
        public static final int footerIndicatorHeight = 0x7f010022;
        public static final int footerIndicatorStyle = 0x7f010021;
        public static final int footerIndicatorUnderlinePadding = 0x7f010023;
        public static final int footerLineHeight = 0x7f010020;
        public static final int footerPadding = 0x7f010024;
        public static final int gif = 0x7f010013;
        public static final int gifViewStyle = 0x7f010015;
        public static final int horizontalSpacing = 0x7f010008;
        public static final int iconColor = 0x7f01002b;
        public static final int iconPadding = 0x7f010016;
        public static final int iconRadius = 0x7f01002a;
        public static final int iconSelectedColor = 0x7f01002c;
        public static final int iconTitleColor = 0x7f01002d;
        public static final int iconTitleSize = 0x7f01002e;
        public static final int isButton = 0x7f010012;
        public static final int layout_horizontalSpacing = 0x7f01000d;
        public static final int layout_newLine = 0x7f01000c;
        public static final int layout_verticalSpacing = 0x7f01000e;
        public static final int linePosition = 0x7f010025;
        public static final int orientation = 0x7f01000a;
        public static final int paused = 0x7f010014;
        public static final int roundBorder = 0x7f010010;
        public static final int roundCorner = 0x7f01000f;
        public static final int selectedBold = 0x7f010026;
        public static final int selectedColor = 0x7f01001b;
        public static final int showIcon = 0x7f010029;
        public static final int src = 0x7f010017;
        public static final int strokeWidth = 0x7f01001c;
        public static final int titlePadding = 0x7f010027;
        public static final int topPadding = 0x7f010028;
        public static final int unselectedColor = 0x7f01001d;
        public static final int verticalSpacing = 0x7f010009;
        public static final int vpiCirclePageIndicatorStyle = 0x7f010018;
        public static final int vpiTitlePageIndicatorStyle = 0x7f010019;
    }

    public static final class bool {
        public static final int default_circle_indicator_centered = 0x7f0a0000;
        public static final int default_circle_indicator_snap = 0x7f0a0001;
        public static final int default_line_indicator_centered = 0x7f0a0002;
        public static final int default_title_indicator_selected_bold = 0x7f0a0003;
        public static final int default_title_indicator_show_icon = 0x7f0a0004;
        public static final int default_underline_indicator_fades = 0x7f0a0005;
    }

    public static final class color {
        public static final int alert = 0x7f050000;
        public static final int confirm = 0x7f050001;
        public static final int custom = 0x7f050003;
        public static final int default_circle_indicator_fill_color = 0x7f050008;
        public static final int default_circle_indicator_page_color = 0x7f050009;
        public static final int default_circle_indicator_stroke_color = 0x7f05000a;
        public static final int default_line_indicator_selected_color = 0x7f05000b;
        public static final int default_line_indicator_unselected_color = 0x7f05000c;
        public static final int default_title_indicator_footer_color = 0x7f05000d;
        public static final int default_title_indicator_icon_color = 0x7f050010;
        public static final int default_title_indicator_icon_selected_color = 0x7f050011;
        public static final int default_title_indicator_icon_title_color = 0x7f050012;
        public static final int default_title_indicator_selected_color = 0x7f05000e;
        public static final int default_title_indicator_text_color = 0x7f05000f;
        public static final int default_underline_indicator_selected_color = 0x7f050013;
        public static final int info = 0x7f050002;
        public static final int pressed_background_color_light = 0x7f050006;
        public static final int red = 0x7f050005;
        public static final int title_color = 0x7f050007;
        public static final int transparent = 0x7f050004;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f060000;
        public static final int activity_vertical_margin = 0x7f060001;
        public static final int default_circle_indicator_radius = 0x7f060007;
        public static final int default_circle_indicator_stroke_width = 0x7f060008;
        public static final int default_line_indicator_gap_width = 0x7f06000a;
        public static final int default_line_indicator_line_width = 0x7f060009;
        public static final int default_line_indicator_stroke_width = 0x7f06000b;
        public static final int default_title_indicator_clip_padding = 0x7f06000c;
        public static final int default_title_indicator_footer_indicator_height = 0x7f06000e;
        public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f06000f;
        public static final int default_title_indicator_footer_line_height = 0x7f06000d;
        public static final int default_title_indicator_footer_padding = 0x7f060010;
        public static final int default_title_indicator_icon_radius = 0x7f060014;
        public static final int default_title_indicator_icon_title_size = 0x7f060015;
        public static final int default_title_indicator_text_size = 0x7f060011;
        public static final int default_title_indicator_title_padding = 0x7f060012;
        public static final int default_title_indicator_top_padding = 0x7f060013;
        public static final int footer_height = 0x7f060003;
        public static final int footer_padding = 0x7f060004;
        public static final int header_height = 0x7f060002;
        public static final int search_bar_height = 0x7f060005;
        public static final int text16 = 0x7f060006;
    }

    public static final class drawable {
        public static final int ic_action_cancel = 0x7f0200dc;
        public static final int ic_action_cancel_inset = 0x7f0200dd;
        public static final int ic_launcher = 0x7f0200e1;
        public static final int listview_arrow_down = 0x7f020124;
        public static final int listview_arrow_up = 0x7f020125;
        public static final int progressbar = 0x7f020161;
        public static final int refresh = 0x7f02016d;
        public static final int star_grey = 0x7f020197;
        public static final int star_grey8 = 0x7f020198;
        public static final int star_red = 0x7f020199;
    }

    public static final class id {
        public static final int bottom = 0x7f08000a;
        public static final int footer_arrow = 0x7f080318;
        public static final int footer_hint_text = 0x7f080317;
        public static final int footer_progressbar = 0x7f080316;
        public static final int header_arrow = 0x7f08031e;
        public static final int header_content = 0x7f080319;
        public static final int header_hint_text = 0x7f08031b;
        public static final int header_hint_time = 0x7f08031c;
        public static final int header_progressbar = 0x7f08031d;
        public static final int header_text_layout = 0x7f08031a;
        public static final int horizontal = 0x7f080005;
        public static final int listTextView = 0x7f08027c;
        public static final int none = 0x7f080007;
        public static final int remove_btn = 0x7f080313;
        public static final int star1 = 0x7f08027d;
        public static final int star2 = 0x7f08027e;
        public static final int star3 = 0x7f08027f;
        public static final int star4 = 0x7f080280;
        public static final int star5 = 0x7f080281;
        public static final int tab_image = 0x7f080314;
        public static final int text = 0x7f080315;
        public static final int tool_main_back = 0x7f080000;
        public static final int top = 0x7f08000b;
        public static final int triangle = 0x7f080008;
        public static final int underline = 0x7f080009;
        public static final int vertical = 0x7f080006;
    }

    public static final class integer {
        public static final int default_circle_indicator_orientation = 0x7f0b0000;
        public static final int default_title_indicator_footer_indicator_style = 0x7f0b0001;
        public static final int default_title_indicator_line_position = 0x7f0b0002;
        public static final int default_underline_indicator_fade_delay = 0x7f0b0003;
        public static final int default_underline_indicator_fade_length = 0x7f0b0004;
    }

    public static final class layout {
        public static final int app_msg = 0x7f030008;
        public static final int section_view = 0x7f0300d6;
        public static final int simple_rating_bar = 0x7f0300d7;
        public static final int sticky = 0x7f0300f3;
        public static final int tab_view_merge = 0x7f0300f4;
        public static final int vw_footer = 0x7f0300f6;
        public static final int vw_header = 0x7f0300f7;
    }

    public static final class string {
        public static final int app_error = 0x7f070014;
        public static final int app_error_message = 0x7f070015;
        public static final int app_name = 0x7f07000a;
        public static final int btn_list_view = 0x7f07000d;
        public static final int btn_scroll_view = 0x7f07000c;
        public static final int cancle = 0x7f070018;
        public static final int footer_hint_load_normal = 0x7f070012;
        public static final int footer_hint_load_ready = 0x7f070013;
        public static final int header_hint_refresh_loading = 0x7f070010;
        public static final int header_hint_refresh_normal = 0x7f07000e;
        public static final int header_hint_refresh_ready = 0x7f07000f;
        public static final int header_hint_refresh_time = 0x7f070011;
        public static final int ratingIconCircleFilled = 0x7f070004;
        public static final int ratingIconCircleOutline = 0x7f070005;
        public static final int ratingIconDollar = 0x7f070006;
        public static final int ratingIconEuro = 0x7f070008;
        public static final int ratingIconHeartFilled = 0x7f070002;
        public static final int ratingIconHeartOutline = 0x7f070003;
        public static final int ratingIconMusic = 0x7f070009;
        public static final int ratingIconPound = 0x7f070007;
        public static final int ratingIconStarFilled = 0x7f070000;
        public static final int ratingIconStarOutline = 0x7f070001;
        public static final int refreshing = 0x7f07000b;
        public static final int submit_report = 0x7f070016;
        public static final int sure = 0x7f070017;
    }

    public static final class style {
        public static final int ActionBarTabStyle = 0x7f090002;
        public static final int Animations = 0x7f090003;
        public static final int Animations_PopDownMenu = 0x7f090004;
        public static final int Animations_PopDownMenu_Center = 0x7f090005;
        public static final int Animations_PopDownMenu_Left = 0x7f090006;
        public static final int Animations_PopDownMenu_Reflect = 0x7f090008;
        public static final int Animations_PopDownMenu_Right = 0x7f090007;
        public static final int Animations_PopUpMenu = 0x7f090009;
        public static final int Animations_PopUpMenu_Center = 0x7f09000a;
        public static final int Animations_PopUpMenu_Left = 0x7f09000b;
        public static final int Animations_PopUpMenu_Reflect = 0x7f09000d;
        public static final int Animations_PopUpMenu_Right = 0x7f09000c;
        public static final int AppBaseTheme = 0x7f090000;
        public static final int AppTheme = 0x7f090001;
        public static final int SelectableItem = 0x7f09000f;
        public static final int Widget_GifView = 0x7f09000e;
        public static final int Widget_RotateLoadingImg = 0x7f090010;
    }

    public static final class styleable {
        public static final int CustomTheme_gifViewStyle = 0x00000000;
        public static final int[] CustomTheme = {0x7f010015};
        public static final int FlowLayout_android_gravity = 0x00000000;
        public static final int[] FlowLayout = {0x010100af};
        public static final int FlowLayout2_LayoutParams_layout_horizontalSpacing = 0x00000001;
        public static final int FlowLayout2_LayoutParams_layout_newLine = 0x00000000;
        public static final int FlowLayout2_LayoutParams_layout_verticalSpacing = 0x00000002;
        public static final int FlowLayout2_debugDraw = 0x00000003;
        public static final int FlowLayout2_horizontalSpacing = 0x00000000;
        public static final int FlowLayout2_orientation = 0x00000002;
        public static final int FlowLayout2_verticalSpacing = 0x00000001;
        public static final int[] FlowLayout2 = {0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b};
        public static final int[] FlowLayout2_LayoutParams = {0x7f01000c, 0x7f01000d, 0x7f01000e};
        public static final int FlowLayout_Layout_android_layout_gravity = 0x00000000;
        public static final int[] FlowLayout_Layout = {0x010100b3};
        public static final int[] GifView = {0x7f010013, 0x7f010014};
        public static final int GifView_gif = 0x00000000;
        public static final int GifView_paused = 0x00000001;
        public static final int IconButton_iconPadding = 0x00000000;
        public static final int[] IconButton = {0x7f010016};
        public static final int[] RotateLoadingImg = {0x7f010017};
        public static final int RotateLoadingImg_src = 0x00000000;
        public static final int RoundImageView_corner = 0x00000002;
        public static final int RoundImageView_isButton = 0x00000003;
        public static final int RoundImageView_roundBorder = 0x00000001;
        public static final int RoundImageView_roundCorner = 0x00000000;
        public static final int[] RoundImageView = {0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012};
        public static final int SimpleRatingBar_SRB_filledIcon = 0x00000003;
        public static final int SimpleRatingBar_SRB_filledIconColor = 0x00000006;
        public static final int SimpleRatingBar_SRB_hideRatingNumber = 0x00000000;
        public static final int SimpleRatingBar_SRB_maxRating = 0x00000002;
        public static final int SimpleRatingBar_SRB_size = 0x00000001;
        public static final int SimpleRatingBar_SRB_textColor = 0x00000005;
        public static final int SimpleRatingBar_SRB_unfilledIcon = 0x00000004;
        public static final int SimpleRatingBar_SRB_unfilledIconColor = 0x00000007;
        public static final int[] SimpleRatingBar = {0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007};
        public static final int TitlePageIndicator_android_background = 0x00000002;
        public static final int TitlePageIndicator_android_textColor = 0x00000001;
        public static final int TitlePageIndicator_android_textSize = 0x00000000;
        public static final int TitlePageIndicator_clipPadding = 0x00000004;
        public static final int TitlePageIndicator_footerColor = 0x00000005;
        public static final int TitlePageIndicator_footerIndicatorHeight = 0x00000008;
        public static final int TitlePageIndicator_footerIndicatorStyle = 0x00000007;
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 0x00000009;
        public static final int TitlePageIndicator_footerLineHeight = 0x00000006;
        public static final int TitlePageIndicator_footerPadding = 0x0000000a;
        public static final int TitlePageIndicator_iconColor = 0x00000011;
        public static final int TitlePageIndicator_iconRadius = 0x00000010;
        public static final int TitlePageIndicator_iconSelectedColor = 0x00000012;
        public static final int TitlePageIndicator_iconTitleColor = 0x00000013;
        public static final int TitlePageIndicator_iconTitleSize = 0x00000014;
        public static final int TitlePageIndicator_linePosition = 0x0000000b;
        public static final int TitlePageIndicator_selectedBold = 0x0000000c;
        public static final int TitlePageIndicator_selectedColor = 0x00000003;
        public static final int TitlePageIndicator_showIcon = 0x0000000f;
        public static final int TitlePageIndicator_titlePadding = 0x0000000d;
        public static final int TitlePageIndicator_topPadding = 0x0000000e;
        public static final int[] TitlePageIndicator = {0x01010095, 0x01010098, 0x010100d4, 0x7f01001b, 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e};
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0x00000000;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 0x00000001;
        public static final int[] ViewPagerIndicator = {0x7f010018, 0x7f010019};
    }
}
