package com.renvivel.chicagonews;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class array {
        public static final int sites=0x7f040000;
    }
    public static final class attr {
        /**  Ad attributes 
         */
        public static final int backgroundColor=0x7f010000;
        public static final int keywords=0x7f010003;
        public static final int primaryTextColor=0x7f010001;
        public static final int refreshInterval=0x7f010004;
        public static final int secondaryTextColor=0x7f010002;
    }
    public static final class color {
        public static final int green=0x7f050000;
        public static final int orange=0x7f050002;
        public static final int readBG=0x7f050003;
        public static final int white=0x7f050001;
    }
    public static final class drawable {
        public static final int ic_menu_add=0x7f020000;
        public static final int ic_menu_back=0x7f020001;
        public static final int ic_menu_close_clear_cancel=0x7f020002;
        public static final int ic_menu_refresh=0x7f020003;
        public static final int icon=0x7f020004;
        public static final int icon_page=0x7f020005;
        public static final int icon_page_new=0x7f020006;
        public static final int icon_page_viewed=0x7f020007;
        public static final int list_selector=0x7f020008;
        public static final int news_icon=0x7f020009;
    }
    public static final class id {
        public static final int ad=0x7f080002;
        public static final int addCity=0x7f080006;
        public static final int back=0x7f080008;
        public static final int imgIcon=0x7f080000;
        public static final int list1=0x7f080003;
        public static final int quit=0x7f080007;
        public static final int refresh=0x7f080005;
        public static final int txtTitle=0x7f080001;
        public static final int webView=0x7f080004;
    }
    public static final class layout {
        public static final int list_view_layout=0x7f030000;
        public static final int main=0x7f030001;
        public static final int web_view=0x7f030002;
    }
    public static final class menu {
        public static final int options_menu=0x7f070000;
        public static final int web_menu=0x7f070001;
    }
    public static final class string {
        public static final int addCity=0x7f060004;
        public static final int app_name=0x7f060000;
        public static final int back=0x7f060003;
        public static final int quit=0x7f060002;
        public static final int refresh=0x7f060001;
        public static final int saved_prefs=0x7f060005;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_admob_android_ads_AdView.
           @see #com_admob_android_ads_AdView_backgroundColor
           @see #com_admob_android_ads_AdView_keywords
           @see #com_admob_android_ads_AdView_primaryTextColor
           @see #com_admob_android_ads_AdView_refreshInterval
           @see #com_admob_android_ads_AdView_secondaryTextColor
         */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        /**
          This corresponds to the global attribute
          resource symbol {@link attr#backgroundColor}.
          @attr name com.admob.android.ads:backgroundColor
        */
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        /**
          This corresponds to the global attribute
          resource symbol {@link attr#keywords}.
          @attr name com.admob.android.ads:keywords
        */
        public static final int com_admob_android_ads_AdView_keywords = 3;
        /**
          This corresponds to the global attribute
          resource symbol {@link attr#primaryTextColor}.
          @attr name com.admob.android.ads:primaryTextColor
        */
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        /**
          This corresponds to the global attribute
          resource symbol {@link attr#refreshInterval}.
          @attr name com.admob.android.ads:refreshInterval
        */
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        /**
          This corresponds to the global attribute
          resource symbol {@link attr#secondaryTextColor}.
          @attr name com.admob.android.ads:secondaryTextColor
        */
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
    }
}
