package com.umeng;

public final class R {
	private R() {
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int umeng_socialize_back_icon = 0x7f08016d;
		public static final int umeng_socialize_btn_bg = 0x7f08016e;
		public static final int umeng_socialize_copy = 0x7f08016f;
		public static final int umeng_socialize_copyurl = 0x7f080170;
		public static final int umeng_socialize_delete = 0x7f080171;
		public static final int umeng_socialize_edit_bg = 0x7f080172;
		public static final int umeng_socialize_menu_default = 0x7f080174;
		public static final int umeng_socialize_more = 0x7f080175;
		public static final int umeng_socialize_share_music = 0x7f080178;
		public static final int umeng_socialize_share_video = 0x7f080179;
		public static final int umeng_socialize_share_web = 0x7f08017a;
	}

	public static final class id {
		private id() {
		}

		public static final int progress_bar_parent = 0x7f0901ac;
		public static final int root = 0x7f0901db;
		public static final int socialize_image_view = 0x7f090211;
		public static final int socialize_text_view = 0x7f090212;
		public static final int umeng_back = 0x7f090299;
		public static final int umeng_del = 0x7f09029a;
		public static final int umeng_image_edge = 0x7f09029b;
		public static final int umeng_share_btn = 0x7f09029c;
		public static final int umeng_share_icon = 0x7f09029d;
		public static final int umeng_socialize_follow = 0x7f09029e;
		public static final int umeng_socialize_follow_check = 0x7f09029f;
		public static final int umeng_socialize_share_bottom_area = 0x7f0902a0;
		public static final int umeng_socialize_share_edittext = 0x7f0902a1;
		public static final int umeng_socialize_share_titlebar = 0x7f0902a2;
		public static final int umeng_socialize_share_word_num = 0x7f0902a3;
		public static final int umeng_socialize_titlebar = 0x7f0902a4;
		public static final int umeng_title = 0x7f0902a5;
		public static final int umeng_web_title = 0x7f0902a6;
		public static final int webView = 0x7f0902b7;
	}

	public static final class layout {
		private layout() {
		}

		public static final int socialize_share_menu_item = 0x7f0c00f3;
		public static final int umeng_socialize_oauth_dialog = 0x7f0c00f5;
		public static final int umeng_socialize_share = 0x7f0c00f6;
	}

	public static final class string {
		private string() {
		}

		public static final int app_name = 0x7f0f002e;
		public static final int umeng_socialize_sharetodouban = 0x7f0f00fb;
		public static final int umeng_socialize_sharetolinkin = 0x7f0f00fc;
		public static final int umeng_socialize_sharetorenren = 0x7f0f00fd;
		public static final int umeng_socialize_sharetosina = 0x7f0f00fe;
		public static final int umeng_socialize_sharetotencent = 0x7f0f00ff;
		public static final int umeng_socialize_sharetotwitter = 0x7f0f0100;
	}

	public static final class style {
		private style() {
		}

		public static final int Theme_UMDefault = 0x7f1001a8;
		public static final int umeng_socialize_popup_dialog = 0x7f100262;
	}
}
