package org.evbeza.app;

public final class R {
  private R() {}

  public static final class color {
    public static int tw_accent = 0x7f050305;
    public static int tw_accent_dark = 0x7f050306;
    public static int tw_bg = 0x7f050307;
    public static int tw_black = 0x7f050308;
    public static int tw_gold_light = 0x7f050309;
    public static int tw_green = 0x7f05030a;
    public static int tw_green_dark = 0x7f05030b;
    public static int tw_muted = 0x7f05030c;
    public static int tw_panel = 0x7f05030d;
    public static int tw_panel_2 = 0x7f05030e;
    public static int tw_text = 0x7f05030f;

    private color() {}
  }

  public static final class drawable {
    public static int gold_button = 0x7f070089;
    public static int panel = 0x7f0700f3;
    public static int the_way_logo = 0x7f0700fa;

    private drawable() {}
  }

  public static final class id {
    public static int btnBackBuildings = 0x7f080058;
    public static int btnBackContact = 0x7f080059;
    public static int btnBackDetail = 0x7f08005a;
    public static int btnBackMap = 0x7f08005b;
    public static int btnBackNews = 0x7f08005c;
    public static int btnBackTheWay = 0x7f08005d;
    public static int btnDetailMap = 0x7f08005e;
    public static int btnDetailWebsite = 0x7f08005f;
    public static int btnHomeBuildings = 0x7f080060;
    public static int btnHomeContact = 0x7f080061;
    public static int btnHomeNews = 0x7f080062;
    public static int btnHomeTheWay = 0x7f080063;
    public static int btnMapBuildings = 0x7f080064;
    public static int btnNewsTelegram = 0x7f080065;
    public static int btnNewsWebsite = 0x7f080066;
    public static int buildingsRecycler = 0x7f08006c;
    public static int contentFrame = 0x7f080083;
    public static int desc = 0x7f080093;
    public static int detailDescription = 0x7f080099;
    public static int detailMeta = 0x7f08009a;
    public static int detailName = 0x7f08009b;
    public static int linkTelegram = 0x7f0800ee;
    public static int linkWebsite = 0x7f0800ef;
    public static int mapView = 0x7f0800f3;
    public static int meta = 0x7f08010d;
    public static int name = 0x7f08012f;
    public static int openLink = 0x7f080140;
    public static int statusText = 0x7f0801a1;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 0x7f0b001c;
    public static int item_building = 0x7f0b0030;
    public static int view_building_detail = 0x7f0b006e;
    public static int view_buildings = 0x7f0b006f;
    public static int view_contact = 0x7f0b0070;
    public static int view_home = 0x7f0b0071;
    public static int view_map = 0x7f0b0072;
    public static int view_news = 0x7f0b0073;
    public static int view_the_way = 0x7f0b0074;

    private layout() {}
  }

  public static final class style {
    public static int Theme_TheWay = 0x7f0f0274;

    private style() {}
  }
}
