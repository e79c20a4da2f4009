package com.dalrora.shop;

public final class R {
    public static final class styleable {
        /**
         * Attributes that can be used with a PullToRefresh.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrAdapterViewBackground net.selrozo.shop:ptrAdapterViewBackground}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrAnimationStyle net.selrozo.shop:ptrAnimationStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrDrawable net.selrozo.shop:ptrDrawable}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrDrawableBottom net.selrozo.shop:ptrDrawableBottom}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrDrawableEnd net.selrozo.shop:ptrDrawableEnd}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrDrawableStart net.selrozo.shop:ptrDrawableStart}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrDrawableTop net.selrozo.shop:ptrDrawableTop}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrHeaderBackground net.selrozo.shop:ptrHeaderBackground}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrHeaderSubTextColor net.selrozo.shop:ptrHeaderSubTextColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrHeaderTextAppearance net.selrozo.shop:ptrHeaderTextAppearance}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrHeaderTextColor net.selrozo.shop:ptrHeaderTextColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrListViewExtrasEnabled net.selrozo.shop:ptrListViewExtrasEnabled}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrMode net.selrozo.shop:ptrMode}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrOverScroll net.selrozo.shop:ptrOverScroll}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrRefreshableViewBackground net.selrozo.shop:ptrRefreshableViewBackground}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrRotateDrawableWhilePulling net.selrozo.shop:ptrRotateDrawableWhilePulling}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrScrollingWhileRefreshingEnabled net.selrozo.shop:ptrScrollingWhileRefreshingEnabled}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrShowIndicator net.selrozo.shop:ptrShowIndicator}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrSubHeaderTextAppearance net.selrozo.shop:ptrSubHeaderTextAppearance}</code></td><td></td></tr>
         * </table>
         * @see #PullToRefresh_ptrAdapterViewBackground
         * @see #PullToRefresh_ptrAnimationStyle
         * @see #PullToRefresh_ptrDrawable
         * @see #PullToRefresh_ptrDrawableBottom
         * @see #PullToRefresh_ptrDrawableEnd
         * @see #PullToRefresh_ptrDrawableStart
         * @see #PullToRefresh_ptrDrawableTop
         * @see #PullToRefresh_ptrHeaderBackground
         * @see #PullToRefresh_ptrHeaderSubTextColor
         * @see #PullToRefresh_ptrHeaderTextAppearance
         * @see #PullToRefresh_ptrHeaderTextColor
         * @see #PullToRefresh_ptrListViewExtrasEnabled
         * @see #PullToRefresh_ptrMode
         * @see #PullToRefresh_ptrOverScroll
         * @see #PullToRefresh_ptrRefreshableViewBackground
         * @see #PullToRefresh_ptrRotateDrawableWhilePulling
         * @see #PullToRefresh_ptrScrollingWhileRefreshingEnabled
         * @see #PullToRefresh_ptrShowIndicator
         * @see #PullToRefresh_ptrSubHeaderTextAppearance
         */
        public static final int[] PullToRefresh = {
            2130771968, 2130771969, 2130771970, 2130771971,
            2130771972, 2130771973, 2130771974, 2130771975,
            2130771976, 2130771977, 2130771978, 2130771979,
            2130771980, 2130771981, 2130771982, 2130771983,
            2130771984, 2130771985, 2130771986
        };
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#ptrAdapterViewBackground}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name net.selrozo.shop:ptrAdapterViewBackground
         */
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#ptrAnimationStyle}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name net.selrozo.shop:ptrAnimationStyle
         */
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#ptrDrawable}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name net.selrozo.shop:ptrDrawable
         */
        public static final int PullToRefresh_ptrDrawable = 6;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#ptrDrawableBottom}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name net.selrozo.shop:ptrDrawableBottom
         */
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#ptrDrawableEnd}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name net.selrozo.shop:ptrDrawableEnd
         */
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#ptrDrawableStart}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name net.selrozo.shop:ptrDrawableStart
         */
        public static final int PullToRefresh_ptrDrawableStart = 7;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#ptrDrawableTop}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name net.selrozo.shop:ptrDrawableTop
         */
        public static final int PullToRefresh_ptrDrawableTop = 17;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#ptrHeaderBackground}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name net.selrozo.shop:ptrHeaderBackground
         */
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#ptrHeaderSubTextColor}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name net.selrozo.shop:ptrHeaderSubTextColor
         */
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#ptrHeaderTextAppearance}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name net.selrozo.shop:ptrHeaderTextAppearance
         */
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#ptrHeaderTextColor}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name net.selrozo.shop:ptrHeaderTextColor
         */
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#ptrListViewExtrasEnabled}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name net.selrozo.shop:ptrListViewExtrasEnabled
         */
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#ptrMode}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name net.selrozo.shop:ptrMode
         */
        public static final int PullToRefresh_ptrMode = 4;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#ptrOverScroll}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name net.selrozo.shop:ptrOverScroll
         */
        public static final int PullToRefresh_ptrOverScroll = 9;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#ptrRefreshableViewBackground}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name net.selrozo.shop:ptrRefreshableViewBackground
         */
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#ptrRotateDrawableWhilePulling}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name net.selrozo.shop:ptrRotateDrawableWhilePulling
         */
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#ptrScrollingWhileRefreshingEnabled}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name net.selrozo.shop:ptrScrollingWhileRefreshingEnabled
         */
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#ptrShowIndicator}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name net.selrozo.shop:ptrShowIndicator
         */
        public static final int PullToRefresh_ptrShowIndicator = 5;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#ptrSubHeaderTextAppearance}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name net.selrozo.shop:ptrSubHeaderTextAppearance
         */
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        /**
         * Attributes that can be used with a RoundProgressBar.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #RoundProgressBar_max net.selrozo.shop:max}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundProgressBar_roundColor net.selrozo.shop:roundColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundProgressBar_roundProgressColor net.selrozo.shop:roundProgressColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundProgressBar_roundWidth net.selrozo.shop:roundWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundProgressBar_style net.selrozo.shop:style}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundProgressBar_textColor net.selrozo.shop:textColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundProgressBar_textIsDisplayable net.selrozo.shop:textIsDisplayable}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundProgressBar_textSize net.selrozo.shop:textSize}</code></td><td></td></tr>
         * </table>
         * @see #RoundProgressBar_max
         * @see #RoundProgressBar_roundColor
         * @see #RoundProgressBar_roundProgressColor
         * @see #RoundProgressBar_roundWidth
         * @see #RoundProgressBar_style
         * @see #RoundProgressBar_textColor
         * @see #RoundProgressBar_textIsDisplayable
         * @see #RoundProgressBar_textSize
         */
        public static final int[] RoundProgressBar = {
            2130771987, 2130771988, 2130771989, 2130771990,
            2130771991, 2130771992, 2130771993, 2130771994
        };
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#max}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         *
         * @attr name net.selrozo.shop:max
         */
        public static final int RoundProgressBar_max = 5;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#roundColor}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         *
         * @attr name net.selrozo.shop:roundColor
         */
        public static final int RoundProgressBar_roundColor = 0;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#roundProgressColor}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         *
         * @attr name net.selrozo.shop:roundProgressColor
         */
        public static final int RoundProgressBar_roundProgressColor = 1;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#roundWidth}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         *
         * @attr name net.selrozo.shop:roundWidth
         */
        public static final int RoundProgressBar_roundWidth = 2;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#style}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         *
         * @attr name net.selrozo.shop:style
         */
        public static final int RoundProgressBar_style = 7;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#textColor}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         *
         * @attr name net.selrozo.shop:textColor
         */
        public static final int RoundProgressBar_textColor = 3;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#textIsDisplayable}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         *
         * @attr name net.selrozo.shop:textIsDisplayable
         */
        public static final int RoundProgressBar_textIsDisplayable = 6;
        /**
         * <p>This symbol is the offset where the {@link net.selrozo.shop.R.attr#textSize}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         *
         * @attr name net.selrozo.shop:textSize
         */
        public static final int RoundProgressBar_textSize = 4;
    };

    public static final class style {
        public static final int AppBaseTheme = 2131361792;
        public static final int AppTheme = 2131361793;
        /**  定义按钮样式 
         */
        public static final int GoodsTabButton = 2131361794;
        public static final int MineMenu = 2131361795;
        public static final int MineMenuIcon = 2131361796;
        public static final int MineMenuIconNarrow = 2131361797;
        public static final int MineMenuText = 2131361798;
        public static final int MyProgressDialog = 2131361799;
        public static final int MyTabButton = 2131361800;
        public static final int MyTheme_Basic = 2131361801;
        public static final int PopupVoucherAnimation = 2131361802;
        public static final int QqhButton = 2131361803;
        public static final int QqhEditText = 2131361804;
        public static final int QqhLine = 2131361805;
        public static final int QqhPointTabButton = 2131361806;
        public static final int QqhPointTabButtonText = 2131361807;
        public static final int QqhSellerGoodsOrderButton = 2131361808;
        public static final int QqhTextView = 2131361809;
        public static final int QqhTextViewTitle = 2131361810;
        public static final int chat_content_date_style = 2131361811;
        public static final int chat_text_date_style = 2131361812;
        public static final int chat_text_name_style = 2131361813;
    }

    public static final class string {
		public static final int app_copyright = 2131296257;
        public static final int action_settings = 2131296256;
        public static final int app_name = 2131296258;
        public static final int copyright = 2131296259;
        public static final int hello_blank_fragment = 2131296260;
        public static final int hello_world = 2131296261;
        public static final int more_aboutus_appname = 2131296262;
        public static final int more_aboutus_version = 2131296263;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131296264;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131296265;
        public static final int pull_to_refresh_from_bottom_release_label = 2131296266;
        public static final int pull_to_refresh_pull_label = 2131296267;
        public static final int pull_to_refresh_refreshing_label = 2131296268;
        public static final int pull_to_refresh_release_label = 2131296269;
        public static final int refresh_down_text = 2131296270;
        public static final int refresh_release_text = 2131296271;
        public static final int tel = 2131296272;
        public static final int text_appoint = 2131296273;
        public static final int text_fcode = 2131296274;
        public static final int text_groupbuy = 2131296275;
        public static final int text_mine_address = 2131296276;
        public static final int text_mine_fav_goods = 2131296277;
        public static final int text_mine_fav_storeorder = 2131296278;
        public static final int text_mine_order = 2131296279;
        public static final int text_mine_vorder = 2131296280;
        public static final int text_mine_vou = 2131296281;
        public static final int text_presell = 2131296282;
        public static final int text_virtual = 2131296283;
        public static final int text_xianshi = 2131296284;
        public static final int title_activity_login_mobile = 2131296285;
        public static final int title_activity_pvoucher_list = 2131296286;
        public static final int title_activity_reg_step1 = 2131296287;
        public static final int title_activity_reg_step2 = 2131296288;
        public static final int title_activity_reg_step3 = 2131296289;
        public static final int title_activity_true_name_info = 2131296290;
        public static final int title_activity_true_name_update = 2131296291;
        public static final int title_activity_web_view = 2131296292;
        public static final int toast_text = 2131296293;
        public static final int web = 2131296294;
        public static final int xlistview_footer_hint_normal = 2131296295;
        public static final int xlistview_footer_hint_ready = 2131296296;
        public static final int xlistview_header_hint_loading = 2131296297;
        public static final int xlistview_header_hint_normal = 2131296298;
        public static final int xlistview_header_hint_ready = 2131296299;
        public static final int xlistview_header_last_time = 2131296300;
    };
    public static final class raw {
        public static final int new_msg001 = 2131034112;
    };
    public static final class menu {
         public static final int main=2131427328;
         public static final int menu_login_mobile=2131427329;
         public static final int menu_pvoucher_list=2131427330;
         public static final int menu_reg_step1=2131427331;
         public static final int menu_reg_step2=2131427332;
         public static final int menu_reg_step3=2131427333;
         public static final int menu_true_name_info=2131427334;
         public static final int menu_true_name_update=2131427335;
         public static final int menu_web_view=2131427336;
    }
    public static final class layout {
        public static final int activity_login_mobile=2130903040;
        public static final int activity_point=2130903041;
        public static final int activity_pvoucher_list=2130903042;
        public static final int activity_reg_step1=2130903043;
        public static final int activity_reg_step2=2130903044;
        public static final int activity_reg_step3=2130903045;
        public static final int activity_true_name_info=2130903046;
        public static final int activity_true_name_update=2130903047;
        public static final int activity_web_view=2130903048;
         public static final int address_add_view=2130903049;
         public static final int address_edit_view=2130903050;
         public static final int address_list_view=2130903051;
         public static final int buy_step1_playgoods_view=2130903052;
         public static final int buy_step1_playgoods_view_item=2130903053;
         public static final int buy_step1_view=2130903054;
         public static final int capture_view=2130903055;
         public static final int expandable_listview_type_next_child_item=2130903056;
         public static final int expandable_listview_type_next_group_item=2130903057;
         public static final int favgoods_list_view=2130903058;
         public static final int favstore_list_view=2130903059;
         public static final int fragment_point_goods=2130903060;
         public static final int fragment_point_voucher=2130903061;
         public static final int gift_array_view=2130903062;
         public static final int goods_details_view=2130903063;
         public static final int goods_fragment_view=2130903064;
         public static final int goods_fragmentmanager_view=2130903065;
         public static final int goods_param_view=2130903066;
         public static final int goods_spec_list_view=2130903067;
         public static final int gridview_city_list=2130903068;
         public static final int gridview_commend_item=2130903069;
         public static final int gridview_menu=2130903070;
         public static final int im_friends_list_view=2130903071;
         public static final int im_history_view=2130903072;
         public static final int im_msg_smilies_item=2130903073;
         public static final int im_send_msg=2130903074;
         public static final int invoice_list_view=2130903075;
         public static final int item_menu=2130903076;
         public static final int listivew_cart_item=2130903077;
         public static final int listivew_favorites_item=2130903078;
         public static final int listivew_favorites_store_item=2130903079;
         public static final int listivew_goods_class_list_item=2130903080;
         public static final int listivew_goods_item=2130903081;
         public static final int listivew_history_msg_left_item=2130903082;
         public static final int listivew_history_msg_right_item=2130903083;
         public static final int listivew_order2_item=2130903084;
         public static final int listivew_order_goods_item=2130903085;
         public static final int listivew_order_item=2130903086;
         public static final int listivew_search_item=2130903087;
         public static final int listivew_send_msg_left_item=2130903088;
         public static final int listivew_send_msg_right_item=2130903089;
         public static final int listivew_type_item=2130903090;
         public static final int listivew_virtual_order_item=2130903091;
         public static final int listivew_voucher_item=2130903092;
         public static final int listivew_voucher_list_item=2130903093;
         public static final int listview_address_item=2130903094;
         public static final int listview_card_id_type=2130903095;
         public static final int listview_friends_child_item=2130903096;
         public static final int listview_friends_group_item=2130903097;
         public static final int listview_goods_param_item_view=2130903098;
         public static final int listview_invoice_item=2130903099;
         public static final int listview_mine_type_item=2130903100;
         public static final int listview_my_pvoucher=2130903101;
         public static final int listview_my_pvoucher_list_item=2130903102;
         public static final int listview_order_delive_item=2130903103;
         public static final int listview_point_goods_list_item=2130903104;
         public static final int listview_pvoucher_list_item=2130903105;
         public static final int listview_seller_list_item=2130903106;
         public static final int listview_seller_list_item_goods=2130903107;
         public static final int login_view=2130903108;
         public static final int main_cart_view=2130903109;
         public static final int main_home_view=2130903110;
         public static final int main_mine_view=2130903111;
         public static final int main_one_type_view=2130903112;
         public static final int main_view=2130903113;
         public static final int man_song_view=2130903114;
         public static final int more_about=2130903115;
         public static final int more_feekbask=2130903116;
         public static final int more_help=2130903117;
         public static final int my_add_invoic=2130903118;
         public static final int my_address_dialog=2130903119;
         public static final int my_update=2130903120;
         public static final int order_deliver_view=2130903121;
         public static final int order_list_view=2130903122;
         public static final int payment_web_view=2130903123;
         public static final int popupwindow_vouche_view=2130903124;
         public static final int pull_to_refresh_header_horizontal=2130903125;
         public static final int pull_to_refresh_header_vertical=2130903126;
         public static final int qqh_area_item=2130903127;
         public static final int qqh_area_item_selected=2130903128;
         public static final int qqh_common_header=2130903129;
         public static final int qqh_popup_window_card_type=2130903130;
         public static final int qqh_popup_window_city=2130903131;
         public static final int qqh_popup_window_seller_area=2130903132;
         public static final int qqh_popup_window_seller_class=2130903133;
         public static final int qqh_popup_window_seller_order=2130903134;
         public static final int registered_view=2130903135;
         public static final int search_view=2130903136;
         public static final int setting_view=2130903137;
         public static final int spec_list_item_view=2130903138;
         public static final int spec_view=2130903139;
         public static final int store_info_view=2130903140;
         public static final int store_search_view=2130903141;
         public static final int subject_view=2130903142;
         public static final int tab_home_item_class=2130903143;
         public static final int tab_home_item_class_gridview_item=2130903144;
         public static final int tab_home_item_goods=2130903145;
         public static final int tab_home_item_goods_gridview_item=2130903146;
         public static final int tab_home_item_home1=2130903147;
         public static final int tab_home_item_home2_left=2130903148;
         public static final int tab_home_item_home2_rehit=2130903149;
         public static final int tab_home_item_home3=2130903150;
         public static final int tab_home_item_home3_gridview_item=2130903151;
         public static final int tuwen_view=2130903152;
         public static final int two_type_view=2130903153;
         public static final int vbuy_step1_view=2130903154;
         public static final int virtual_list_view=2130903155;
         public static final int voucher_list_view=2130903156;
         public static final int welcome_view=2130903157;
         public static final int xlistview_footer=2130903158;
         public static final int xlistview_header=2130903159;
    }
    public static final class id {
     public static final int FILL=2131230739;
     public static final int ImageViewHome1Imagepic01=2131231114;
     public static final int ImageViewImagePic01=2131231111;
     public static final int ImageViewRectangle1=2131231116;
     public static final int ImageViewRectangle2=2131231117;
     public static final int ImageViewSquare=2131231115;
     public static final int RelativeLayout_Item=2131230883;
     public static final int STROKE=2131230740;
     public static final int SView=2131231097;
     public static final int TextViewHome1Title01=2131231113;
     public static final int TextViewPrice=2131231112;
     public static final int TextViewTitle=2131231110;
     public static final int aboutID=2131231093;
     public static final int action_settings=2131231130;
     public static final int addCartID=2131230856;
     public static final int addViewID=2131230912;
     public static final int add_invoice_danwei=2131231045;
     public static final int add_invoice_edit_danwei_name=2131231046;
     public static final int add_invoice_geren=2131231044;
     public static final int add_invoice_spinner_context=2131231047;
     public static final int addressID=2131230789;
     public static final int addressInFoLayoutID=2131230787;
     public static final int allCheackCartID=2131230989;
     public static final int allPriceID=2131230991;
     public static final int areaInfoID=2131230788;
     public static final int availablePredepositID=2131230806;
     public static final int availableRCBalanceID=2131230807;
     public static final int availableRcBalanceID=2131231003;
     public static final int both=2131230730;
     public static final int btnAddress=2131231021;
     public static final int btnBack=2131230770;
     public static final int btnCartID=2131231034;
     public static final int btnCitySelect=2131230993;
     public static final int btnClassID=2131231033;
     public static final int btnEval=2131231077;
     public static final int btnExchange=2131230965;
     public static final int btnFavGoods=2131231017;
     public static final int btnFavStore=2131231019;
     public static final int btnGoodsArea=2131231025;
     public static final int btnGoodsClass=2131231023;
     public static final int btnGoodsNear=2131231027;
     public static final int btnGoodsOrder=2131231028;
     public static final int btnHomeID=2131231032;
     public static final int btnHowGetPoint=2131230823;
     public static final int btnLoginMobile=2131230985;
     public static final int btnManID=2131230866;
     public static final int btnMineID=2131231035;
     public static final int btnNew=2131231076;
     public static final int btnNewID=2131230863;
     public static final int btnNumID=2131230865;
     public static final int btnOrderList=2131231004;
     public static final int btnPoint=2131231015;
     public static final int btnPointGoods=2131230747;
     public static final int btnPointVoucher=2131230745;
     public static final int btnPriceID=2131230864;
     public static final int btnPvoucherExchange=2131230968;
     public static final int btnPvoucherList=2131231010;
     public static final int btnSale=2131231075;
     public static final int btnSdCity=2131231080;
     public static final int btnSdCommon=2131231078;
     public static final int btnSdSeller=2131231079;
     public static final int btnSpecClose=2131230851;
     public static final int btnTrueName=2131231013;
     public static final int btnVir=2131231081;
     public static final int btnVirtualList=2131231006;
     public static final int btnVoucherList=2131231008;
     public static final int btu_off=2131231049;
     public static final int btu_on=2131231048;
     public static final int buttonFuKuan=2131230916;
     public static final int buttonIMID=2131230996;
     public static final int buttonOutID=2131231094;
     public static final int buttonQuXiao=2131230917;
     public static final int buttonQueRen=2131230919;
     public static final int buttonQuery=2131230918;
     public static final int buttonSend=2131230769;
     public static final int buttonSimilies=2131230878;
     public static final int buyStepID=2131230855;
     public static final int cartCheakBoxID=2131230886;
     public static final int cartEditID=2131230892;
     public static final int cartMinusID=2131230888;
     public static final int cartNoDataID=2131230986;
     public static final int cartNumID=2131230860;
     public static final int cartNumSaveID=2131230890;
     public static final int cartPlusID=2131230889;
     public static final int cartYesDataID=2131230988;
     public static final int cartiID=2131230859;
     public static final int chat_editmessage=2131230879;
     public static final int chat_send=2131230880;
     public static final int cityGridView=2131231071;
     public static final int cleanID=2131231090;
     public static final int commitID=2131230809;
     public static final int common_title_TV_left=2131230812;
     public static final int computerID=2131231059;
     public static final int content=2131230867;
     public static final int customScrollViewID=2131230825;
     public static final int decode=2131230720;
     public static final int decode_failed=2131230721;
     public static final int decode_succeeded=2131230722;
     public static final int deliverCodeID=2131231057;
     public static final int deliverInFoID=2131230960;
     public static final int deliverNameID=2131231058;
     public static final int detailsVisibility=2131230930;
     public static final int dian=2131230828;
     public static final int disID=2131230950;
     public static final int disabled=2131230731;
     public static final int editAddressInfo=2131230765;
     public static final int editAddressMobPhone=2131230767;
     public static final int editAddressName=2131230764;
     public static final int editAddressTelPhone=2131230768;
     public static final int editEmail=2131231085;
     public static final int editFCodeID=2131230785;
     public static final int editJieDaoAddress=2131230766;
     public static final int editPassword=2131231083;
     public static final int editPasswordConfirm=2131231084;
     public static final int editPasswordID=2131230808;
     public static final int editPhoneID=2131231120;
     public static final int editSearch=2131231087;
     public static final int editSearchID=2131231108;
     public static final int editUserName=2131231082;
     public static final int elistViewID=2131231109;
     public static final int endTimeID=2131230936;
     public static final int etAdminName=2131230751;
     public static final int etCaptcha=2131230742;
     public static final int etCardCard=2131230758;
     public static final int etCardId=2131230761;
     public static final int etCardIdType=2131230759;
     public static final int etCardMobile=2131230762;
     public static final int etCardOwner=2131230757;
     public static final int etMobileCode=2131230744;
     public static final int etMobileNumber=2131230741;
     public static final int fCodeLayoutID=2131230784;
     public static final int favNumID=2131230897;
     public static final int favTimeID=2131230898;
     public static final int favoritesAddID=2131231102;
     public static final int favoritesDeleteID=2131231103;
     public static final int feekID=2131231092;
     public static final int fl_inner=2131231063;
     public static final int flip=2131230737;
     public static final int giftArrayID=2131230824;
     public static final int giftArrayViewID=2131230841;
     public static final int goShoppingID=2131230987;
     public static final int goodsCollectID=2131230832;
     public static final int goodsCountID=2131231105;
     public static final int goodsItem=2131230920;
     public static final int goodsJingleID=2131230829;
     public static final int goodsListLayoutID=2131230777;
     public static final int goodsNameID=2131230781;
     public static final int goodsNumID=2131230783;
     public static final int goodsParamID=2131230843;
     public static final int goodsPicID=2131230779;
     public static final int goodsPriceID=2131230782;
     public static final int goodsSalenumID=2131230831;
     public static final int goodsStorageID=2131230830;
     public static final int gridViewCommend=2131230845;
     public static final int gridViewID=2131230881;
     public static final int gridview=2131230723;
     public static final int group_indicator=2131230944;
     public static final int group_item_layout=2131230943;
     public static final int group_name=2131230945;
     public static final int helpID=2131231091;
     public static final int historyButtonID=2131230876;
     public static final int homeViewID=2131230995;
     public static final int ifshowOffpayID=2131230793;
     public static final int ifshowOnpayID=2131230792;
     public static final int imID=2131230857;
     public static final int imageBack=2131230846;
     public static final int imageGoodsPic=2131230893;
     public static final int imagePic=2131230874;
     public static final int imagePicID=2131230949;
     public static final int imageXingJi=2131230902;
     public static final int imageXingJiID=2131230833;
     public static final int imageZengIco=2131230921;
     public static final int imageviewPIC=2131230870;
     public static final int invInfoID=2131230794;
     public static final int iocID1=2131230956;
     public static final int iocID2=2131230957;
     public static final int iocID3=2131230958;
     public static final int iphoneID=2131231060;
     public static final int isFavNoID=2131230837;
     public static final int isFavYesID=2131230836;
     public static final int item_image=2131230884;
     public static final int item_text=2131230885;
     public static final int iv=2131230815;
     public static final int ivAddress=2131231022;
     public static final int ivCheckerExchange=2131230820;
     public static final int ivCheckerNear=2131230818;
     public static final int ivFavGoods=2131231018;
     public static final int ivFavStore=2131231020;
     public static final int ivGoodsArea=2131231026;
     public static final int ivGoodsClass=2131231024;
     public static final int ivGoodsImage=2131230962;
     public static final int ivGoodsOrder=2131231029;
     public static final int ivHowGetPoint=2131231012;
     public static final int ivImageCode=2131230743;
     public static final int ivOrder=2131231005;
     public static final int ivPoint=2131231016;
     public static final int ivPointGoods=2131230748;
     public static final int ivPointVoucher=2131230746;
     public static final int ivPvoucherList=2131231011;
     public static final int ivTrueName=2131231014;
     public static final int ivVirtualOrder=2131231007;
     public static final int ivVoucherList=2131231009;
     public static final int iv_userhead=2131230926;
     public static final int launch_product_query=2131230724;
     public static final int layoutID=2131230932;
     public static final int linearLayout1=2131231099;
     public static final int linearLayoutDelverList=2131230931;
     public static final int linearLayoutFLag=2131230924;
     public static final int listViewID=2131230773;
     public static final int ll=2131231053;
     public static final int llFreight=2131230800;
     public static final int llGoodsItem=2131230972;
     public static final int llGoodsList=2131230971;
     public static final int llPointGoods=2131230961;
     public static final int llPvoucher=2131230796;
     public static final int llStoreName=2131231101;
     public static final int llVoucher=2131230802;
     public static final int llayout=2131231000;
     public static final int lll=2131230911;
     public static final int llout=2131231086;
     public static final int loginID=2131230997;
     public static final int loginNameID=2131230981;
     public static final int loginPassWordID=2131230982;
     public static final int lvCardIdType=2131231069;
     public static final int lvCheckerExchange=2131230819;
     public static final int lvCheckerNear=2131230817;
     public static final int lvGoodsClassRoot=2131231074;
     public static final int lvPointGoodsList=2131230821;
     public static final int lvPointMain=2131230749;
     public static final int lvPvoucherList=2131230750;
     public static final int lvSellerList=2131231031;
     public static final int main_tab_group=2131230862;
     public static final int manID=2131230934;
     public static final int manJianID=2131230778;
     public static final int manSongID=2131231036;
     public static final int manSongViewID=2131230840;
     public static final int manualOnly=2131230732;
     public static final int minusPlusLayout=2131230887;
     public static final int mobPhoneID=2131230791;
     public static final int more_feedback_content=2131231038;
     public static final int msgNumID=2131230942;
     public static final int nameID=2131230896;
     public static final int noAreaInfoID=2131230786;
     public static final int numLayoutID=2131230891;
     public static final int numMinusID=2131230853;
     public static final int numPlusID=2131230854;
     public static final int online_count=2131230946;
     public static final int paramID=2131230947;
     public static final int pointID=2131231001;
     public static final int popupWindowBlankArea=2131231072;
     public static final int predepoitID=2131231002;
     public static final int predepositLayoutID=2131230805;
     public static final int preview_view=2131230810;
     public static final int priceID=2131230933;
     public static final int progress=2131231054;
     public static final int pullDownFromTop=2131230733;
     public static final int pullFromEnd=2131230734;
     public static final int pullFromStart=2131230735;
     public static final int pullUpFromBottom=2131230736;
     public static final int pull_refresh_scrollview=2131230873;
     public static final int pull_to_refresh_image=2131231064;
     public static final int pull_to_refresh_progress=2131231065;
     public static final int pull_to_refresh_sub_text=2131231067;
     public static final int pull_to_refresh_text=2131231066;
     public static final int quit=2131230725;
     public static final int registeredID=2131230984;
     public static final int relativeLayout1=2131231037;
     public static final int restart_preview=2131230726;
     public static final int return_scan_result=2131230727;
     public static final int rl=2131231042;
     public static final int rl_bottom=2131230877;
     public static final int rotate=2131230738;
     public static final int roundProgressBarID=2131231062;
     public static final int scrollview=2131230728;
     public static final int searchKeyWord=2131230925;
     public static final int searchListView=2131231089;
     public static final int selectVoucheID=2131230775;
     public static final int settingID=2131230999;
     public static final int settlementID=2131230992;
     public static final int sharekID=2131230835;
     public static final int showCartLayoutID=2131230858;
     public static final int shuzhi=2131231055;
     public static final int sotreGoodsGridViewID=2131231107;
     public static final int spCardIdType=2131230760;
     public static final int spPvoucher=2131230798;
     public static final int specGoodsNameID=2131230849;
     public static final int specGoodsPicID=2131230848;
     public static final int specGoodsPriceID=2131230850;
     public static final int specLinearLayoutID=2131230847;
     public static final int specListID=2131230868;
     public static final int specNameID=2131230838;
     public static final int specValuesID=2131231095;
     public static final int specViewID=2131230852;
     public static final int spinner_quID=2131231052;
     public static final int spinner_shengID=2131231050;
     public static final int spinner_shiID=2131231051;
     public static final int startTimeID=2131230935;
     public static final int status_view=2131230814;
     public static final int storeCartListID=2131230795;
     public static final int storeCollectID=2131231106;
     public static final int storeInFoID=2131230844;
     public static final int storeInFoPic=2131231098;
     public static final int storeNameID=2131230774;
     public static final int storePic=2131231100;
     public static final int storeSearchID=2131231096;
     public static final int submitID=2131230983;
     public static final int textAddID=2131230772;
     public static final int textAddInvoiceID=2131230882;
     public static final int textAddressAddress=2131230939;
     public static final int textAddressName=2131230937;
     public static final int textAddressPhone=2131230938;
     public static final int textEvaluationCount=2131230903;
     public static final int textEvaluationCountID=2131230834;
     public static final int textFavritesEditButton=2131231039;
     public static final int textGoodsCommendName=2131230871;
     public static final int textGoodsCommendPrice=2131230872;
     public static final int textGoodsNUM=2131230922;
     public static final int textGoodsName=2131230894;
     public static final int textGoodsPrice=2131230895;
     public static final int textGoodsTabTitleName=2131230813;
     public static final int textGoodsType=2131230900;
     public static final int textHomeSearch=2131230994;
     public static final int textID=2131230948;
     public static final int textOrderAddTime=2131230923;
     public static final int textOrderAllPrice=2131230914;
     public static final int textOrderOperation=2131230909;
     public static final int textOrderOperation2=2131230910;
     public static final int textOrderSN=2131230908;
     public static final int textOrderShippingFee=2131230913;
     public static final int textOrderStoreName=2131230907;
     public static final int textOrderSuccess=2131230915;
     public static final int textSearchButton=2131231088;
     public static final int textTitleName=2131230816;
     public static final int textTypeTitleName=2131231118;
     public static final int textViewGoodsFreight=2131230801;
     public static final int textViewGoodsTotal=2131230799;
     public static final int textVoucher=2131230803;
     public static final int textZengPin=2131230901;
     public static final int text_more_feedback=2131231040;
     public static final int textviewAllPrice=2131230804;
     public static final int trueNameID=2131230790;
     public static final int tuWenID=2131230842;
     public static final int tv1=2131230990;
     public static final int tv2=2131231043;
     public static final int tvAreaName=2131231068;
     public static final int tvCardCard=2131230753;
     public static final int tvCardId=2131230755;
     public static final int tvCardIdType=2131230754;
     public static final int tvCardIdTypeName=2131230940;
     public static final int tvCardMobile=2131230756;
     public static final int tvCardOwner=2131230752;
     public static final int tvCityName=2131230869;
     public static final int tvCommonTitle=2131230771;
     public static final int tvCurrentCityName=2131231070;
     public static final int tvEvaluationCount=2131230976;
     public static final int tvGoodsClassName=2131230899;
     public static final int tvGoodsGroup=2131230977;
     public static final int tvGoodsMarketPrice=2131230974;
     public static final int tvGoodsName=2131230963;
     public static final int tvGoodsNum=2131230839;
     public static final int tvGoodsPoints=2131230966;
     public static final int tvGoodsPrice=2131230973;
     public static final int tvGoodsSalenum=2131230975;
     public static final int tvGoodsXianshi=2131230978;
     public static final int tvMyPoint=2131230822;
     public static final int tvNoGoods=2131230861;
     public static final int tvPingFen=2131231104;
     public static final int tvPoints=2131230967;
     public static final int tvPrice=2131230951;
     public static final int tvPriceLimit=2131230952;
     public static final int tvPvoucher=2131230797;
     public static final int tvStoreDistance=2131230970;
     public static final int tvStoreName=2131230969;
     public static final int tvStoreTel=2131230929;
     public static final int tvTend=2131230953;
     public static final int tvTrecieved=2131230954;
     public static final int tvUnFind=2131231030;
     public static final int tv_chatcontent=2131230906;
     public static final int tv_sendtime=2131230904;
     public static final int tv_username=2131230905;
     public static final int tvgoodsSalenum=2131230964;
     public static final int typeDesc=2131230928;
     public static final int typeNextExpandableListViewID=2131231119;
     public static final int typeTitleName=2131230927;
     public static final int userLayout=2131230979;
     public static final int userLayoutID=2131230980;
     public static final int userPicID=2131230998;
     public static final int userStateID=2131230941;
     public static final int v2=2131231056;
     public static final int viewFlipperScrollViewID=2131230826;
     public static final int viewID=2131230875;
     public static final int viewfinder_view=2131230811;
     public static final int viewflipper=2131230827;
     public static final int voucherPriceID=2131230776;
     public static final int webView1=2131230763;
     public static final int webview=2131230729;
     public static final int webviewHelp=2131231041;
     public static final int webviewID=2131231061;
     public static final int xcAreaList=2131231073;
     public static final int xlistview_footer_content=2131231121;
     public static final int xlistview_footer_hint_textview=2131231123;
     public static final int xlistview_footer_progressbar=2131231122;
     public static final int xlistview_header_arrow=2131231128;
     public static final int xlistview_header_content=2131231124;
     public static final int xlistview_header_hint_textview=2131231126;
     public static final int xlistview_header_progressbar=2131231129;
     public static final int xlistview_header_text=2131231125;
     public static final int xlistview_header_time=2131231127;
     public static final int xuID1=2131230955;
     public static final int xuID2=2131230959;
     public static final int zengpinID=2131230780;
    };
    public static final class drawable {
        public static final int add_to_car_button_normal=2130837504;
        public static final int add_to_car_button_press=2130837505;
        public static final int add_to_cat_button_bg=2130837506;
        public static final int addressicon=2130837507;
        public static final int android_activities_bg=2130837508;
        public static final int android_activities_cur=2130837509;
        public static final int app_icon_barcode=2130837510;
        public static final int app_tab_bg=2130837511;
        public static final int app_title_bg=2130837512;
        public static final int attricon=2130837513;
        public static final int balloon_l=2130837514;
        public static final int balloon_l_pressed=2130837515;
        public static final int balloon_r=2130837516;
        public static final int balloon_r_pressed=2130837517;
        public static final int biggrin=2130837518;
        public static final int btn_tuijian_masker_bg=2130837519;
        public static final int btn_white_bg_nor=2130837520;
        public static final int btn_white_bg_pre=2130837521;
        public static final int btu_daijinquan=2130837522;
        public static final int btu_expressio_bg=2130837523;
        public static final int button_w_h_bg=2130837524;
        public static final int buy_step1_check_bg=2130837525;
        public static final int cart_checkbox_bg=2130837526;
        public static final int cart_listview_gap=2130837527;
        public static final int cartshowx=2130837528;
        public static final int chatfrom_bg=2130837529;
        public static final int chatto_bg=2130837530;
        public static final int checkbox_flat_off=2130837531;
        public static final int checkbox_flat_on=2130837532;
        public static final int computer=2130837533;
        public static final int coupon_vertical_bar=2130837534;
        public static final int cry=2130837535;
        public static final int curse=2130837536;
        public static final int default_ptr_rotate=2130837537;
        public static final int detail_20_coupon=2130837538;
        public static final int detailicon=2130837539;
        public static final int dian_select=2130837540;
        public static final int dic_av_item_pic_bg=2130837541;
        public static final int dic_goods_gridview_pic_bg=2130837542;
        public static final int dic_home3_item_pic_bg=2130837543;
        public static final int dizzy=2130837544;
        public static final int down_narrow=2130837545;
        public static final int downarrow=2130837546;
        public static final int edit_bg=2130837547;
        public static final int fav=2130837548;
        public static final int favfull=2130837549;
        public static final int favicon=2130837550;
        public static final int favstoreicon=2130837551;
        public static final int funk=2130837552;
        public static final int handshake=2130837553;
        public static final int home_logo=2130837554;
        public static final int home_plan_yes_book=2130837555;
        public static final int huffy=2130837556;
        public static final int hug=2130837557;
        public static final int ic_expression_down=2130837558;
        public static final int ic_expression_up=2130837559;
        public static final int ic_launcher=2130837560;
        public static final int icon_back_btn_normal=2130837561;
        public static final int icon_back_goods=2130837562;
        public static final int icon_im=2130837563;
        public static final int icon_im_no_online=2130837564;
        public static final int icon_im_online=2130837565;
        public static final int im_send_button_bg=2130837566;
        public static final int img_select=2130837567;
        public static final int imshowx=2130837568;
        public static final int indicator_bg_bottom=2130837569;
        public static final int indicator_bg_top=2130837570;
        public static final int input_normal=2130837571;
        public static final int input_normal_dark=2130837572;
        public static final int iphone=2130837573;
        public static final int kakalib_url_white=2130837574;
        public static final int kiss=2130837575;
        public static final int left_narrow=2130837576;
        public static final int list_item_bg=2130837577;
        public static final int list_item_normal=2130837578;
        public static final int list_item_pressed=2130837579;
        public static final int list_item_w_bg=2130837580;
        public static final int list_item_w_h_bg=2130837581;
        public static final int list_item_w_normal=2130837582;
        public static final int logo2x=2130837583;
        public static final int lol=2130837584;
        public static final int loveliness=2130837585;
        public static final int mad=2130837586;
        public static final int main_index_cart_bg=2130837587;
        public static final int main_index_class_bg=2130837588;
        public static final int main_index_home_bg=2130837589;
        public static final int main_index_mine_bg=2130837590;
        public static final int main_index_my_cart_n=2130837591;
        public static final int main_index_my_cart_p=2130837592;
        public static final int main_index_my_class_n=2130837593;
        public static final int main_index_my_class_p=2130837594;
        public static final int main_index_my_home_n=2130837595;
        public static final int main_index_my_home_p=2130837596;
        public static final int main_index_my_mine_n=2130837597;
        public static final int main_index_my_mine_p=2130837598;
        public static final int main_index_seller_bg=2130837599;
        public static final int main_index_seller_n=2130837600;
        public static final int main_index_seller_p=2130837601;
        public static final int mansong=2130837602;
        public static final int mcart_ic_edit=2130837603;
        public static final int mcart_minus_disable=2130837604;
        public static final int mcart_minus_normal=2130837605;
        public static final int mcart_minus_pressed=2130837606;
        public static final int mcart_plus_disable=2130837607;
        public static final int mcart_plus_normal=2130837608;
        public static final int mcart_plus_pressed=2130837609;
        public static final int mcart_save_pressed=2130837610;
        public static final int moon=2130837611;
        public static final int myheader_bg=2130837612;
        public static final int mytmall_btn_login=2130837613;
        public static final int ordericon=2130837614;
        public static final int plan_line=2130837615;
        public static final int product_detail_color_size_normal=2130837616;
        public static final int product_detail_color_size_press=2130837617;
        public static final int product_stock_province_choosed_background_normal=2130837618;
        public static final int product_stock_province_choosed_background_pressed=2130837619;
        public static final int qb_ad_coll=2130837620;
        public static final int qb_ad_expand=2130837621;
        public static final int qb_down=2130837622;
        public static final int qb_right=2130837623;
        public static final int qqh_area_text_color=2130837624;
        public static final int qqh_btn_bg=2130837625;
        public static final int qqh_city_popup_window_bottom=2130837626;
        public static final int qqh_edit_background=2130837627;
        public static final int qqh_edit_bg=2130837628;
        public static final int qqh_edit_border=2130837629;
        public static final int qqh_edit_border_main_color=2130837630;
        public static final int qqh_ico_account=2130837631;
        public static final int qqh_ico_mobile=2130837632;
        public static final int qqh_ico_mobile_black=2130837633;
        public static final int qqh_ico_money=2130837634;
        public static final int qqh_ico_password=2130837635;
        public static final int qqh_ico_username=2130837636;
        public static final int qqh_loading_image=2130837637;
        public static final int qqh_mine_address=2130837638;
        public static final int qqh_mine_fav_goods=2130837639;
        public static final int qqh_mine_fav_store=2130837640;
        public static final int qqh_mine_how_get_point=2130837641;
        public static final int qqh_mine_narrow=2130837642;
        public static final int qqh_mine_order=2130837643;
        public static final int qqh_mine_point=2130837644;
        public static final int qqh_mine_ture_name=2130837645;
        public static final int qqh_mine_voucher=2130837646;
        public static final int qqh_point_goods_check1=2130837647;
        public static final int qqh_point_goods_check2=2130837648;
        public static final int qqh_point_goods_checker=2130837649;
        public static final int qqh_point_goods_header_bg=2130837650;
        public static final int qqh_pvoucher_bg=2130837651;
        public static final int qqh_seller_class_list_bg=2130837652;
        public static final int qqh_seller_narrow=2130837653;
        public static final int qqh_seller_order_bg=2130837654;
        public static final int qqh_tab_button=2130837655;
        public static final int qqh_tab_button_arrow=2130837656;
        public static final int qqh_tab_down_narrow=2130837657;
        public static final int qqh_tab_up_narrow=2130837658;
        public static final int qqh_user_logo=2130837659;
        public static final int qqh_zoom=2130837660;
        public static final int quanicon=2130837661;
        public static final int refresh_arrow_down=2130837662;
        public static final int right_arrow=2130837663;
        public static final int sad=2130837664;
        public static final int sc_bg_friendsavatar_press=2130837665;
        public static final int share=2130837666;
        public static final int shocked=2130837667;
        public static final int shutup=2130837668;
        public static final int shy=2130837669;
        public static final int sleepy=2130837670;
        public static final int smile=2130837671;
        public static final int sns_message_icon=2130837672;
        public static final int sns_weixin_icon=2130837673;
        public static final int sns_weixin_timeline_icon=2130837674;
        public static final int sns_ydnote_icon=2130837675;
        public static final int spec_list_bg=2130837676;
        public static final int spinner_selector=2130837677;
        public static final int star_metro_orang=2130837678;
        public static final int star_metro_orang2=2130837679;
        public static final int store_info_title_bg=2130837680;
        public static final int storeicon=2130837681;
        public static final int sun=2130837682;
        public static final int sweat=2130837683;
        public static final int terminal_icon_ios=2130837684;
        public static final int test=2130837685;
        public static final int text_border=2130837686;
        public static final int text_border_normal=2130837687;
        public static final int text_border_select=2130837688;
        public static final int titter=2130837689;
        public static final int tm_fun_message_circle=2130837690;
        public static final int tmall_order_address_bg_top=2130837691;
        public static final int tmall_order_address_divides=2130837692;
        public static final int tongue=2130837693;
        public static final int uparrow=2130837694;
        public static final int userbg=2130837695;
        public static final int victory=2130837696;
        public static final int welcome_bg=2130837697;
        public static final int widget_gap_line=2130837698;
        public static final int xlistview_arrow=2130837699;
        public static final int xuxian_bg=2130837700;
        public static final int zengpin=2130837701;
        public static final int zhifubao_appicon=2130837702;
        public static final int zoom=2130837703;
    };
    public static final class dimen {
         public static final int activity_horizontal_margin=2131165184;
         public static final int activity_vertical_margin=2131165185;
         public static final int header_footer_left_right_padding=2131165186;
         public static final int header_footer_top_bottom_padding=2131165187;
         public static final int indicator_corner_radius=2131165188;
         public static final int indicator_internal_padding=2131165189;
         public static final int indicator_right_padding=2131165190;
         public static final int main_class_size=2131165192;
         public static final int main_goods_size=2131165193;
         public static final int main_home1_height=2131165194;
         public static final int main_home1_width=2131165195;
         public static final int main_home2_height=2131165196;
         public static final int main_home2_height_2=2131165197;
         public static final int main_home2_width=2131165198;
         public static final int main_home2_width_2=2131165199;
         public static final int main_home3_height=2131165200;
         public static final int main_home3_width=2131165201;
         public static final int qqh_main_text_size=2131165191;
    };
    public static final class color {
     public static final int app_bg_color=2131099648;
     public static final int app_bg_h_color=2131099649;
     public static final int app_bg_w_color=2131099650;
     public static final int ban_touming_color=2131099651;
     public static final int black=2131099652;
     public static final int encode_view=2131099653;
     public static final int main_index_textcolor_bg=2131099684;
     public static final int possible_result_points=2131099654;
     public static final int qqh_bg=2131099655;
     public static final int qqh_fg=2131099656;
     public static final int qqh_highlight=2131099657;
     public static final int qqh_line=2131099658;
     public static final int qqh_listview_seleced=2131099659;
     public static final int qqh_main_color=2131099660;
     public static final int qqh_main_color2=2131099661;
     public static final int qqh_main_color3=2131099662;
     public static final int qqh_mine_blank=2131099663;
     public static final int qqh_white=2131099664;
     public static final int result_minor_text=2131099665;
     public static final int result_points=2131099666;
     public static final int result_text=2131099667;
     public static final int result_view=2131099668;
     public static final int status_text=2131099669;
     public static final int text_Fcode=2131099670;
     public static final int text_tuangou=2131099671;
     public static final int text_xianshi=2131099672;
     public static final int text_xuni=2131099673;
     public static final int text_yushou=2131099674;
     public static final int text_yuyue=2131099675;
     public static final int touming_bg_color=2131099676;
     public static final int touming_color=2131099677;
     public static final int viewfinder_laser=2131099678;
     public static final int viewfinder_mask=2131099679;
     public static final int voucher_01=2131099680;
     public static final int voucher_02=2131099681;
     public static final int voucher_03=2131099682;
     public static final int voucher_04=2131099683;
    };
    public static final class attr {
     public static final int max=2130771992;
     public static final int ptrAdapterViewBackground=2130771984;
     public static final int ptrAnimationStyle=2130771980;
     public static final int ptrDrawable=2130771974;
     public static final int ptrDrawableBottom=2130771986;
     public static final int ptrDrawableEnd=2130771976;
     public static final int ptrDrawableStart=2130771975;
     public static final int ptrDrawableTop=2130771985;
     public static final int ptrHeaderBackground=2130771969;
     public static final int ptrHeaderSubTextColor=2130771971;
     public static final int ptrHeaderTextAppearance=2130771978;
     public static final int ptrHeaderTextColor=2130771970;
     public static final int ptrListViewExtrasEnabled=2130771982;
     public static final int ptrMode=2130771972;
     public static final int ptrOverScroll=2130771977;
     public static final int ptrRefreshableViewBackground=2130771968;
     public static final int ptrRotateDrawableWhilePulling=2130771983;
     public static final int ptrScrollingWhileRefreshingEnabled=2130771981;
     public static final int ptrShowIndicator=2130771973;
     public static final int ptrSubHeaderTextAppearance=2130771979;
     public static final int roundColor=2130771987;
     public static final int roundProgressColor=2130771988;
     public static final int roundWidth=2130771989;
     public static final int style=2130771994;
     public static final int textColor=2130771990;
     public static final int textIsDisplayable=2130771993;
     public static final int textSize=2130771991;
    };
    public static final class anim {
     public static final int popw_voucher_in=2130968576;
     public static final int popw_voucher_out=2130968577;
     public static final int push_left_in=2130968578;
     public static final int push_left_out=2130968579;
     public static final int push_right_in=2130968580;
     public static final int push_right_out=2130968581;
     public static final int slide_in_from_bottom=2130968582;
     public static final int slide_in_from_top=2130968583;
     public static final int slide_out_to_bottom=2130968584;
     public static final int slide_out_to_top=2130968585;
    };
}
