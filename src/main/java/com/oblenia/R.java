package com.oblenia;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int alesse=0x7f020000;
        public static final int arimidex=0x7f020001;
        public static final int aygestin=0x7f020002;
        public static final int buscopan=0x7f020003;
        public static final int cabgolin=0x7f020004;
        public static final int celebrex=0x7f020005;
        public static final int clomid=0x7f020006;
        public static final int cycrin=0x7f020007;
        public static final int danazol=0x7f020008;
        public static final int danocrine=0x7f020009;
        public static final int desogen=0x7f02000a;
        public static final int diclofenac=0x7f02000b;
        public static final int dostinex=0x7f02000c;
        public static final int duphaston=0x7f02000d;
        public static final int estrace=0x7f02000e;
        public static final int etodolac=0x7f02000f;
        public static final int evecare=0x7f020010;
        public static final int evista=0x7f020011;
        public static final int femalecialis=0x7f020012;
        public static final int femaleviagra=0x7f020013;
        public static final int femara=0x7f020014;
        public static final int fertomid=0x7f020015;
        public static final int flagyler=0x7f020016;
        public static final int fluoxetine=0x7f020017;
        public static final int fosamax=0x7f020018;
        public static final int ginette=0x7f020019;
        public static final int gynelotrimin=0x7f02001a;
        public static final int ic_launcher=0x7f02001b;
        public static final int ladyera=0x7f02001c;
        public static final int levlen=0x7f02001d;
        public static final int levothroid=0x7f02001e;
        public static final int lukol=0x7f02001f;
        public static final int lynoral=0x7f020020;
        public static final int menosan=0x7f020021;
        public static final int mircette=0x7f020022;
        public static final int mycelexg=0x7f020023;
        public static final int naprosyn=0x7f020024;
        public static final int nolvadex=0x7f020025;
        public static final int norlutate=0x7f020026;
        public static final int parlodel=0x7f020027;
        public static final int paxilcr=0x7f020028;
        public static final int pilex=0x7f020029;
        public static final int ponstel=0x7f02002a;
        public static final int premarin=0x7f02002b;
        public static final int prometrium=0x7f02002c;
        public static final int provera=0x7f02002d;
        public static final int sarafem=0x7f02002e;
        public static final int sawpalmetto=0x7f02002f;
        public static final int serophene=0x7f020030;
        public static final int shatavari=0x7f020031;
        public static final int tamoxifen=0x7f020032;
        public static final int vaniqa=0x7f020033;
        public static final int vgel=0x7f020034;
        public static final int xeloda=0x7f020035;
        public static final int yasmin=0x7f020036;
    }
    public static final class id {
        public static final int action_settings=0x7f0a0005;
        public static final int img=0x7f0a0004;
        public static final int inputSearch=0x7f0a0000;
        public static final int lister=0x7f0a0001;
        public static final int text1=0x7f0a0003;
        public static final int webview=0x7f0a0002;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int desciption=0x7f030001;
        public static final int my_list_item=0x7f030002;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class raw {
        public static final int alesse=0x7f050000;
        public static final int arimidex=0x7f050001;
        public static final int aygestin=0x7f050002;
        public static final int buscopan=0x7f050003;
        public static final int cabgolin=0x7f050004;
        public static final int celebrex=0x7f050005;
        public static final int clomid=0x7f050006;
        public static final int cycrin=0x7f050007;
        public static final int danazol=0x7f050008;
        public static final int danocrine=0x7f050009;
        public static final int desogen=0x7f05000a;
        public static final int diclofenac=0x7f05000b;
        public static final int dostinex=0x7f05000c;
        public static final int duphaston=0x7f05000d;
        public static final int estrace=0x7f05000e;
        public static final int etodolac=0x7f05000f;
        public static final int evecare=0x7f050010;
        public static final int evista=0x7f050011;
        public static final int femalecialis=0x7f050012;
        public static final int femaleviagra=0x7f050013;
        public static final int femara=0x7f050014;
        public static final int fertomid=0x7f050015;
        public static final int flagyler=0x7f050016;
        public static final int fluoxetine=0x7f050017;
        public static final int fosamax=0x7f050018;
        public static final int ginette=0x7f050019;
        public static final int ginettedf=0x7f05001a;
        public static final int gynelotrimin=0x7f05001b;
        public static final int ladyera=0x7f05001c;
        public static final int levlen=0x7f05001d;
        public static final int levothroid=0x7f05001e;
        public static final int lukol=0x7f05001f;
        public static final int lynoral=0x7f050020;
        public static final int menosan=0x7f050021;
        public static final int mircette=0x7f050022;
        public static final int mycelexg=0x7f050023;
        public static final int naprosyn=0x7f050024;
        public static final int nolvadex=0x7f050025;
        public static final int norlutate=0x7f050026;
        public static final int parlodel=0x7f050027;
        public static final int paxilcr=0x7f050028;
        public static final int pilex=0x7f050029;
        public static final int ponstel=0x7f05002a;
        public static final int premarin=0x7f05002b;
        public static final int prometrium=0x7f05002c;
        public static final int provera=0x7f05002d;
        public static final int sarafem=0x7f05002e;
        public static final int sawpalmetto=0x7f05002f;
        public static final int serophene=0x7f050030;
        public static final int shatavari=0x7f050031;
        public static final int tamoxifen=0x7f050032;
        public static final int vaniqa=0x7f050033;
        public static final int vgel=0x7f050034;
        public static final int xeloda=0x7f050035;
        public static final int yasmin=0x7f050036;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070002;
        public static final int search_box=0x7f070003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
    public static final class xml {
        public static final int womenshealth=0x7f040000;
    }
}
