package com.velbelia.fuckingboss;

public final class R {
	public static final class attr {
		public static final int adSize = 0x7f010000;
		public static final int adSizes = 0x7f010001;
		public static final int adUnitId = 0x7f010002;
		public static final int mapType = 0x7f010003;
		public static final int cameraBearing = 0x7f010004;
		public static final int cameraTargetLat = 0x7f010005;
		public static final int cameraTargetLng = 0x7f010006;
		public static final int cameraTilt = 0x7f010007;
		public static final int cameraZoom = 0x7f010008;
		public static final int uiCompass = 0x7f010009;
		public static final int uiRotateGestures = 0x7f01000a;
		public static final int uiScrollGestures = 0x7f01000b;
		public static final int uiTiltGestures = 0x7f01000c;
		public static final int uiZoomControls = 0x7f01000d;
		public static final int uiZoomGestures = 0x7f01000e;
		public static final int useViewLifecycle = 0x7f01000f;
		public static final int zOrderOnTop = 0x7f010010;
	}
	public static final class color {
		public static final int black=0x7f05000c;
		public static final int common_action_bar_splitter=0x7f050009;
		public static final int common_signin_btn_dark_text_default=0x7f050000;
		public static final int common_signin_btn_dark_text_disabled=0x7f050002;
		public static final int common_signin_btn_dark_text_focused=0x7f050003;
		public static final int common_signin_btn_dark_text_pressed=0x7f050001;
		public static final int common_signin_btn_default_background=0x7f050008;
		public static final int common_signin_btn_light_text_default=0x7f050004;
		public static final int common_signin_btn_light_text_disabled=0x7f050006;
		public static final int common_signin_btn_light_text_focused=0x7f050007;
		public static final int common_signin_btn_light_text_pressed=0x7f050005;
		public static final int common_signin_btn_text_dark=0x7f050010;
		public static final int common_signin_btn_text_light=0x7f050011;
		public static final int gray=0x7f05000d;
		public static final int selected=0x7f05000a;
		public static final int topred=0x7f05000f;
		public static final int transparentwhite=0x7f05000e;
		public static final int white=0x7f05000b;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin=0x7f090000;
		public static final int activity_vertical_margin=0x7f090001;
	}
	public static final class drawable {
		public static final int advanced_techniques=0x7f020000;
		public static final int alpha_male=0x7f020001;
		public static final int amante_perfecto=0x7f020002;
		public static final int amiga=0x7f020003;
		public static final int atrapalas_red=0x7f020004;
		public static final int autoestima=0x7f020005;
		public static final int background=0x7f020006;
		public static final int banner_10_large=0x7f020007;
		public static final int banner_11_large=0x7f020008;
		public static final int banner_12_large=0x7f020009;
		public static final int banner_13_large=0x7f02000a;
		public static final int banner_14_large=0x7f02000b;
		public static final int banner_15_large=0x7f02000c;
		public static final int banner_16_large=0x7f02000d;
		public static final int banner_17_large=0x7f02000e;
		public static final int banner_18_large=0x7f02000f;
		public static final int banner_19_large=0x7f020010;
		public static final int banner_1_large=0x7f020011;
		public static final int banner_20_large=0x7f020012;
		public static final int banner_21_large=0x7f020013;
		public static final int banner_22_large=0x7f020014;
		public static final int banner_2_large=0x7f020015;
		public static final int banner_3_large=0x7f020016;
		public static final int banner_4_large=0x7f020017;
		public static final int banner_5_large=0x7f020018;
		public static final int banner_6_large=0x7f020019;
		public static final int banner_7_large=0x7f02001a;
		public static final int banner_8_large=0x7f02001b;
		public static final int banner_9_large=0x7f02001c;
		public static final int common_signin_btn_icon_dark=0x7f02001d;
		public static final int common_signin_btn_icon_disabled_dark=0x7f02001e;
		public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02001f;
		public static final int common_signin_btn_icon_disabled_focus_light=0x7f020020;
		public static final int common_signin_btn_icon_disabled_light=0x7f020021;
		public static final int common_signin_btn_icon_focus_dark=0x7f020022;
		public static final int common_signin_btn_icon_focus_light=0x7f020023;
		public static final int common_signin_btn_icon_light=0x7f020024;
		public static final int common_signin_btn_icon_normal_dark=0x7f020025;
		public static final int common_signin_btn_icon_normal_light=0x7f020026;
		public static final int common_signin_btn_icon_pressed_dark=0x7f020027;
		public static final int common_signin_btn_icon_pressed_light=0x7f020028;
		public static final int common_signin_btn_text_dark=0x7f020029;
		public static final int common_signin_btn_text_disabled_dark=0x7f02002a;
		public static final int common_signin_btn_text_disabled_focus_dark=0x7f02002b;
		public static final int common_signin_btn_text_disabled_focus_light=0x7f02002c;
		public static final int common_signin_btn_text_disabled_light=0x7f02002d;
		public static final int common_signin_btn_text_focus_dark=0x7f02002e;
		public static final int common_signin_btn_text_focus_light=0x7f02002f;
		public static final int common_signin_btn_text_light=0x7f020030;
		public static final int common_signin_btn_text_normal_dark=0x7f020031;
		public static final int common_signin_btn_text_normal_light=0x7f020032;
		public static final int common_signin_btn_text_pressed_dark=0x7f020033;
		public static final int common_signin_btn_text_pressed_light=0x7f020034;
		public static final int como_conquistar=0x7f020035;
		public static final int confianza=0x7f020036;
		public static final int diez_pasos=0x7f020037;
		public static final int direction_arrow=0x7f020038;
		public static final int velbelia=0x7f020039;
		public static final int elite_social_control=0x7f02003a;
		public static final int escut=0x7f02003b;
		public static final int fuckx=0x7f02003c;
		public static final int fuckx_lace=0x7f02003d;
		public static final int game_level_back_rleft=0x7f02003e;
		public static final int game_level_back_rright=0x7f02003f;
		public static final int handsome_factor=0x7f020040;
		public static final int heart_icon=0x7f020041;
		public static final int how_to_bed=0x7f020042;
		public static final int how_to_flirt=0x7f020043;
		public static final int ic_action_about=0x7f020044;
		public static final int ic_action_accept=0x7f020045;
		public static final int ic_action_next_item=0x7f020046;
		public static final int ic_action_previous_item=0x7f020047;
		public static final int ic_action_secure=0x7f020048;
		public static final int ic_action_share=0x7f020049;
		public static final int ic_launcher=0x7f02004a;
		public static final int ic_plusone_medium_off_client=0x7f02004b;
		public static final int ic_plusone_small_off_client=0x7f02004c;
		public static final int ic_plusone_standard_off_client=0x7f02004d;
		public static final int ic_plusone_tall_off_client=0x7f02004e;
		public static final int icon_bar=0x7f02004f;
		public static final int icon_club=0x7f020050;
		public static final int icon_heart_cupid=0x7f020051;
		public static final int icon_punch=0x7f020052;
		public static final int icon_street=0x7f020053;
		public static final int icon_university=0x7f020054;
		public static final int list_circle=0x7f020055;
		public static final int list_circle_light=0x7f020056;
		public static final int list_circle_selected=0x7f020057;
		public static final int list_lace=0x7f020058;
		public static final int love_gamble=0x7f020059;
		public static final int macho_alfa=0x7f02005a;
		public static final int mainlogo=0x7f02005b;
		public static final int metodo=0x7f02005c;
		public static final int metodo_seduccion=0x7f02005d;
		public static final int newbie_icon=0x7f02005e;
		public static final int rules_of_game=0x7f02005f;
		public static final int scheme=0x7f020060;
		public static final int secretos_seductor=0x7f020061;
		public static final int seduccion_inevitable=0x7f020062;
		public static final int seduction_wolf=0x7f020063;
		public static final int sensual_hunter_method=0x7f020064;
		public static final int sexy_icon=0x7f020065;
		public static final int supernatural_seduction=0x7f020066;
		public static final int swipe_icon=0x7f020067;
		public static final int text_that_girl=0x7f020068;
		public static final int the_guide=0x7f020069;
		public static final int the_list=0x7f02006a;
		public static final int thirty_days_or_less=0x7f02006b;
	}
	public static final class id {
		public static final int AboutBackMenu=0x7f060006;
		public static final int AboutCpytextView=0x7f060007;
		public static final int AboutVelbelia=0x7f06000a;
		public static final int AboutLogoimageView=0x7f060008;
		public static final int AboutVersiontextView=0x7f060009;
		public static final int ActivityGameTitleBar=0x7f060013;
		public static final int Back=0x7f06001b;
		public static final int BooksBuyTextView=0x7f06000c;
		public static final int BooksCloseTextView=0x7f06000b;
		public static final int BooksImageTextView=0x7f06000e;
		public static final int BooksTitleTextView=0x7f06000d;
		public static final int FragmentBottomLinearLayout=0x7f06004e;
		public static final int FragmentDirectionArrow=0x7f060063;
		public static final int FragmentTopLinearLayout=0x7f06004f;
		public static final int GameFinalRankingBack=0x7f060014;
		public static final int GameFinalRankingRestart=0x7f060015;
		public static final int GameFinalRankingWinnertextView=0x7f060011;
		public static final int GameInstTop=0x7f06005e;
		public static final int GameInstructionCountertextView=0x7f060019;
		public static final int GameInstructionSlide=0x7f06001a;
		public static final int GameInstructionsAddToListTextView=0x7f060061;
		public static final int GameInstructionsCircleNo1=0x7f060050;
		public static final int GameInstructionsCircleNo2=0x7f060054;
		public static final int GameInstructionsCircleNo3=0x7f060058;
		public static final int GameInstructionsCircleYes1=0x7f060052;
		public static final int GameInstructionsCircleYes2=0x7f060056;
		public static final int GameInstructionsCircleYes3=0x7f06005a;
		public static final int GameInstructionsFrameBodyText=0x7f060060;
		public static final int GameInstructionsFrameInstName=0x7f06005f;
		public static final int GameInstructionsFrameName=0x7f06005c;
		public static final int GameInstructionsFrameNext=0x7f06005d;
		public static final int GameInstructionsFramelNo1=0x7f060051;
		public static final int GameInstructionsFramelNo2=0x7f060055;
		public static final int GameInstructionsFramelNo3=0x7f060059;
		public static final int GameInstructionsFramelYes1=0x7f060053;
		public static final int GameInstructionsFramelYes2=0x7f060057;
		public static final int GameInstructionsFramelYes3=0x7f06005b;
		public static final int GameInstructionsNextTextView=0x7f060062;
		public static final int GameIstructionTopBar=0x7f060018;
		public static final int GameNumPlayersAdd=0x7f060023;
		public static final int GameNumPlayersContinue=0x7f060021;
		public static final int GameNumPlayersHeader=0x7f060020;
		public static final int GameNumPlayersList=0x7f060022;
		public static final int GameRankingCounter=0x7f060017;
		public static final int GameRankingCounterFrame=0x7f060016;
		public static final int GameRankingEndGame=0x7f060028;
		public static final int GameRankingList=0x7f060012;
		public static final int GameRankingNextPlayer=0x7f060027;
		public static final int GameRankingTopBar=0x7f060026;
		public static final int GameRulesBody=0x7f06002c;
		public static final int GameRulesBottomBar=0x7f06002b;
		public static final int GameRulesCounter=0x7f060025;
		public static final int GameRulesCounterFrame=0x7f060024;
		public static final int GameRulesStart=0x7f06002d;
		public static final int GameRulesTop=0x7f060029;
		public static final int GameRulesTopBar=0x7f06002a;
		public static final int ItemCSCircleimageView=0x7f060064;
		public static final int ItemCSFCircleimageView=0x7f060068;
		public static final int ItemCSFNextimageView=0x7f06006a;
		public static final int ItemCSFNumbertextView=0x7f060069;
		public static final int ItemCSFSubTitletextView=0x7f06006c;
		public static final int ItemCSFTitletextView=0x7f06006b;
		public static final int ItemCSNextimageView=0x7f060067;
		public static final int ItemCSNumbertextView=0x7f060065;
		public static final int ItemCSTitletextView=0x7f060066;
		public static final int ItemNumberPlayer=0x7f06006f;
		public static final int ItemPlayerName=0x7f060070;
		public static final int ItemsPlayerListName=0x7f06006d;
		public static final int ItemsPlayerListNum=0x7f06006e;
		public static final int ListItemListView=0x7f060030;
		public static final int OptionsGuideListView=0x7f060035;
		public static final int PhasesJodxListView=0x7f060038;
		public static final int PrincipalMenuAboutimageView=0x7f06003c;
		public static final int PrincipalMenuEscutImage=0x7f06003a;
		public static final int PrincipalMenuFuck=0x7f060041;
		public static final int PrincipalMenuGame=0x7f06003f;
		public static final int PrincipalMenuGuide=0x7f06003e;
		public static final int PrincipalMenuList=0x7f060040;
		public static final int PrincipalMenuListOptions=0x7f06003d;
		public static final int PrincipalMenuLogo=0x7f06003b;
		public static final int PrincipalMenuTopRL=0x7f060039;
		public static final int SplashScreenLogoimageView=0x7f060042;
		public static final int TitleTextView=0x7f06002e;
		public static final int ViewerFuckxDownBar=0x7f060046;
		public static final int ViewerFuckxKOTextView=0x7f06004a;
		public static final int ViewerFuckxOKTextView=0x7f06004b;
		public static final int ViewerFuckxTitleTextView=0x7f060049;
		public static final int ViewerFuckxTopBar=0x7f060047;
		public static final int ViewerGuideBodyTextView=0x7f060045;
		public static final int ViewerGuideBooks=0x7f060043;
		public static final int ViewerGuideSchemeTextView=0x7f060044;
		public static final int ViewerJodexBodyTextView=0x7f060048;
		public static final int ViewerListBodyTextView=0x7f06004c;
		public static final int ViewerListDeleteTextView=0x7f06004d;
		public static final int adView=0x7f060010;
		public static final int banner=0x7f060005;
		public static final int game_level_easy_ImageView=0x7f06001c;
		public static final int game_level_hard_ImageView=0x7f06001e;
		public static final int game_level_hard_TextView=0x7f06001f;
		public static final int game_level_medium_ImageView=0x7f06001d;
		public static final int hybrid=0x7f060004;
		public static final int location_guide_bar_ImageView=0x7f060031;
		public static final int location_guide_club_ImageView=0x7f060032;
		public static final int location_guide_street_ImageView=0x7f060033;
		public static final int location_guide_university_ImageView=0x7f060034;
		public static final int none=0x7f060000;
		public static final int normal=0x7f060001;
		public static final int options_jodex_heart_ImageView=0x7f060036;
		public static final int options_jodex_punch_ImageView=0x7f060037;
		public static final int satellite=0x7f060002;
		public static final int share=0x7f06002f;
		public static final int terrain=0x7f060003;
		public static final int topBar=0x7f06000f;
	}
	public static final class integer {
		public static final int google_play_services_version=0x7f080000;
	}
	public static final class layout {
		public static final int activity_about=0x7f030000;
		public static final int activity_books=0x7f030001;
		public static final int activity_game_finish_ranking=0x7f030002;
		public static final int activity_game_instruction=0x7f030003;
		public static final int activity_game_level=0x7f030004;
		public static final int activity_game_num_players=0x7f030005;
		public static final int activity_game_ranking=0x7f030006;
		public static final int activity_game_rules=0x7f030007;
		public static final int activity_list_items=0x7f030008;
		public static final int activity_location_guide=0x7f030009;
		public static final int activity_options_guide=0x7f03000a;
		public static final int activity_options_jodex=0x7f03000b;
		public static final int activity_phases_jodex=0x7f03000c;
		public static final int activity_principal_menu=0x7f03000d;
		public static final int activity_scheme=0x7f03000e;
		public static final int activity_spash_screen=0x7f03000f;
		public static final int activity_viewer_guide=0x7f030010;
		public static final int activity_viewer_jodex=0x7f030011;
		public static final int activity_viewer_list=0x7f030012;
		public static final int ads=0x7f030013;
		public static final int fragment_game_instructions=0x7f030014;
		public static final int fragment_game_instructions_name=0x7f030015;
		public static final int item_circle_sentence_list=0x7f030016;
		public static final int item_circle_sentence_list_fuck=0x7f030017;
		public static final int item_players_list=0x7f030018;
		public static final int item_players_name=0x7f030019;
	}
	public static final class raw {
		public static final int banner_config=0x7f040000;
		public static final int game_content=0x7f040001;
		public static final int game_content_en=0x7f040002;
		public static final int guide=0x7f040003;
		public static final int jodx=0x7f040004;
		public static final int rules=0x7f040005;
		public static final int rules_en=0x7f040006;
	}
	public static final class string {
		public static final int GameInstructionTitle=0x7f07002d;
		public static final int GameRankingTitle=0x7f07002f;
		public static final int about_disclaimer=0x7f070057;
		public static final int about_made=0x7f07005c;
		public static final int about_to_menu=0x7f070056;
		public static final int about_version=0x7f070055;
		public static final int action_settings=0x7f07001d;
		public static final int adMobId=0x7f07001c;
		public static final int addtothelist=0x7f07003e;
		public static final int app_name=0x7f07001b;
		public static final int auth_client_needs_enabling_title=0x7f070015;
		public static final int auth_client_needs_installation_title=0x7f070016;
		public static final int auth_client_needs_update_title=0x7f070017;
		public static final int auth_client_play_services_err_notification_msg=0x7f070018;
		public static final int auth_client_requested_by_msg=0x7f070019;
		public static final int auth_client_using_bad_version_title=0x7f070014;
		public static final int back=0x7f070028;
		public static final int buy=0x7f070053;
		public static final int close=0x7f070052;
		public static final int common_google_play_services_enable_button=0x7f070006;
		public static final int common_google_play_services_enable_text=0x7f070005;
		public static final int common_google_play_services_enable_title=0x7f070004;
		public static final int common_google_play_services_install_button=0x7f070003;
		public static final int common_google_play_services_install_text_phone=0x7f070001;
		public static final int common_google_play_services_install_text_tablet=0x7f070002;
		public static final int common_google_play_services_install_title=0x7f070000;
		public static final int common_google_play_services_invalid_account_text=0x7f07000c;
		public static final int common_google_play_services_invalid_account_title=0x7f07000b;
		public static final int common_google_play_services_network_error_text=0x7f07000a;
		public static final int common_google_play_services_network_error_title=0x7f070009;
		public static final int common_google_play_services_unknown_issue=0x7f07000d;
		public static final int common_google_play_services_unsupported_date_text=0x7f070010;
		public static final int common_google_play_services_unsupported_text=0x7f07000f;
		public static final int common_google_play_services_unsupported_title=0x7f07000e;
		public static final int common_google_play_services_update_button=0x7f070011;
		public static final int common_google_play_services_update_text=0x7f070008;
		public static final int common_google_play_services_update_title=0x7f070007;
		public static final int common_signin_button_text=0x7f070012;
		public static final int common_signin_button_text_long=0x7f070013;
		public static final int delete=0x7f070041;
		public static final int end_game=0x7f070044;
		public static final int exitbody=0x7f070050;
		public static final int exittitle=0x7f07004f;
		public static final int final_ranking=0x7f070046;
		public static final int game_level_easy=0x7f070030;
		public static final int game_level_hard=0x7f070032;
		public static final int game_level_medium=0x7f070031;
		public static final int gameinstructionnext=0x7f07003d;
		public static final int gameleveltitle=0x7f070027;
		public static final int gamenumadd=0x7f07002b;
		public static final int gamenumplayerstitle=0x7f070029;
		public static final int gameopt1=0x7f07004c;
		public static final int gameopt2=0x7f07004d;
		public static final int gameopt3=0x7f07004e;
		public static final int gamerulestitle=0x7f07002c;
		public static final int guide_scheme=0x7f070058;
		public static final int ko=0x7f070048;
		public static final int list_title=0x7f07003f;
		public static final int location_client_powered_by_google=0x7f07001a;
		public static final int location_guide_bar=0x7f070034;
		public static final int location_guide_club=0x7f070035;
		public static final int location_guide_street=0x7f070036;
		public static final int location_guide_title=0x7f070033;
		public static final int location_guide_university=0x7f070037;
		public static final int next=0x7f07002a;
		public static final int next_player=0x7f070043;
		public static final int no=0x7f07004a;
		public static final int ok=0x7f070049;
		public static final int options_jodex_heart=0x7f070039;
		public static final int options_jodex_punch=0x7f07003a;
		public static final int options_jodex_title=0x7f070038;
		public static final int principalmenufuck=0x7f070021;
		public static final int principalmenufuckwarn=0x7f070025;
		public static final int principalmenugame=0x7f07001f;
		public static final int principalmenugamewarn=0x7f070023;
		public static final int principalmenuguide=0x7f07001e;
		public static final int principalmenuguidewarn=0x7f070022;
		public static final int principalmenulist=0x7f070020;
		public static final int principalmenulistwarn=0x7f070024;
		public static final int proximamente=0x7f07005b;
		public static final int readcarefully=0x7f07003b;
		public static final int restart=0x7f070047;
		public static final int saved=0x7f070040;
		public static final int savedQuote=0x7f070042;
		public static final int start=0x7f07003c;
		public static final int the_fucking_boss_is=0x7f07005a;
		public static final int title_activity_about=0x7f070054;
		public static final int title_activity_game_finish_ranking=0x7f070045;
		public static final int title_activity_game_level=0x7f070026;
		public static final int title_activity_game_ranking=0x7f07002e;
		public static final int title_activity_scheme=0x7f070059;
		public static final int viewer_guide_books=0x7f070051;
		public static final int yes=0x7f07004b;
	}
	public static final class style {
		public static final int AppBaseTheme=0x7f0a0000;
		public static final int AppTheme=0x7f0a0001;
		public static final int Theme_Transparent=0x7f0a0002;
	}
	public static final class styleable {
		public static final int[] AdsAttrs = {
			0x7f010000, 0x7f010001, 0x7f010002
		};
		public static final int[] MapAttrs = {
			0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
			0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
			0x7f01000f, 0x7f010010
		};
		/**
		 * <p>
		 * This symbol is the offset where the {@link R.attr#adSize}
		 * attribute's value can be found in the {@link #AdsAttrs} array.
		 */
		public static final int AdsAttrs_adSize = 0;
		/**
		 * <p>
		 * This symbol is the offset where the {@link R.attr#adSizes}
		 * attribute's value can be found in the {@link #AdsAttrs} array.
		 */
		public static final int AdsAttrs_adSizes = 1;
		/**
		 * <p>
		 * This symbol is the offset where the {@link R.attr#adUnitId}
		 * attribute's value can be found in the {@link #AdsAttrs} array.
		 */
		public static final int AdsAttrs_adUnitId = 2;
		/**
		 * <p>
		 * This symbol is the offset where the {@link R.attr#cameraBearing}
		 * attribute's value can be found in the {@link #MapAttrs} array.
		 */
		public static final int MapAttrs_cameraBearing = 1;
		/**
		 * <p>
		 * This symbol is the offset where the {@link R.attr#cameraTargetLat}
		 * attribute's value can be found in the {@link #MapAttrs} array.
		 */
		public static final int MapAttrs_cameraTargetLat = 2;
		/**
		 * <p>
		 * This symbol is the offset where the {@link R.attr#cameraTargetLng}
		 * attribute's value can be found in the {@link #MapAttrs} array.
		 */
		public static final int MapAttrs_cameraTargetLng = 3;
		/**
		 * <p>
		 * This symbol is the offset where the {@link R.attr#cameraTilt}
		 * attribute's value can be found in the {@link #MapAttrs} array.
		 */
		public static final int MapAttrs_cameraTilt = 4;
		/**
		 * <p>
		 * This symbol is the offset where the {@link R.attr#cameraZoom}
		 * attribute's value can be found in the {@link #MapAttrs} array.
		 */
		public static final int MapAttrs_cameraZoom = 5;
		/**
		 * <p>
		 * This symbol is the offset where the {@link R.attr#mapType}
		 * attribute's value can be found in the {@link #MapAttrs} array.
		 */
		public static final int MapAttrs_mapType = 0;
		/**
		 * <p>
		 * This symbol is the offset where the {@link R.attr#uiCompass}
		 * attribute's value can be found in the {@link #MapAttrs} array.
		 */
		public static final int MapAttrs_uiCompass = 6;
		/**
		 * <p>
		 * This symbol is the offset where the {@link R.attr#uiRotateGestures}
		 * attribute's value can be found in the {@link #MapAttrs} array.
		 */
		public static final int MapAttrs_uiRotateGestures = 7;
		/**
		 * <p>
		 * This symbol is the offset where the {@link R.attr#uiScrollGestures}
		 * attribute's value can be found in the {@link #MapAttrs} array.
		 */
		public static final int MapAttrs_uiScrollGestures = 8;
		/**
		 * <p>
		 * This symbol is the offset where the {@link R.attr#uiTiltGestures}
		 * attribute's value can be found in the {@link #MapAttrs} array.
		 */
		public static final int MapAttrs_uiTiltGestures = 9;
		/**
		 * <p>
		 * This symbol is the offset where the {@link R.attr#uiZoomControls}
		 * attribute's value can be found in the {@link #MapAttrs} array.
		 */
		public static final int MapAttrs_uiZoomControls = 10;
		/**
		 * <p>
		 * This symbol is the offset where the {@link R.attr#uiZoomGestures}
		 * attribute's value can be found in the {@link #MapAttrs} array.
		 */
		public static final int MapAttrs_uiZoomGestures = 11;
		/**
		 * <p>
		 * This symbol is the offset where the {@link R.attr#useViewLifecycle}
		 * attribute's value can be found in the {@link #MapAttrs} array.
		 */
		public static final int MapAttrs_useViewLifecycle = 12;
		/**
		 * <p>
		 * This symbol is the offset where the {@link R.attr#zOrderOnTop}
		 * attribute's value can be found in the {@link #MapAttrs} array.
		 */
		public static final int MapAttrs_zOrderOnTop = 13;
	}
}
