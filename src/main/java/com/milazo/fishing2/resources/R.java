package com.milazo.fishing2.resources;

public final class R {

	public static final class style {

		public static final int AppBaseTheme = 0x7f070000;
	};

	public static final class string {

		public static final int app_name = 0x7f060000;
		public static final int gf_app_name = 0x7f060001;
		public static final int gf_company_copyright = 0x7f060002;
		public static final int gf_company_name = 0x7f060003;
		public static final int gf_company_qq = 0x7f060004;
		public static final int gf_desc_alipay = 0x7f060005;
		public static final int gf_desc_wechatPay = 0x7f060006;
		public static final int gf_icon = 0x7f060007;
		public static final int gf_label_goodsCost = 0x7f060008;
		public static final int gf_label_goodsName = 0x7f060009;
		public static final int gf_label_goodsPrice = 0x7f06000a;
		public static final int gf_label_yuan = 0x7f06000b;
		public static final int gf_msg_cancelPay = 0x7f06000c;
		public static final int gf_msg_payErr = 0x7f06000d;
		public static final int gf_text_alipay = 0x7f06000e;
		public static final int gf_text_default_value = 0x7f06000f;
		public static final int gf_text_wechatPay = 0x7f060010;
	};

	public static final class drawable {

		public static final int gf_bg = 0x7f020004;
		public static final int gf_arr = 0x7f020002;
		public static final int gf_btn_wechat = 0x7f020008;
		public static final int gf_icon = 0x7f02000b;
		public static final int gf_btn_alipay = 0x7f020005;
		public static final int gf_btn_wechat1 = 0x7f020009;
		public static final int gf_btn_wechat2 = 0x7f02000a;
		public static final int gf_btn_heeypay_unionpay = 0x7f020007;
		public static final int gf_back = 0x7f020003;
		public static final int gf_btn_alipay_discount = 0x7f020006;
		public static final int gf_line = 0x7f02000c;
	};
};
