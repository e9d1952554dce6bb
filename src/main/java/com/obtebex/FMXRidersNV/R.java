package com.obtebex.FMXRidersNV;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class raw {
        public static final int allright1=0x7f030000;
        public static final int allright2=0x7f030001;
        public static final int allright3=0x7f030002;
        public static final int allright4=0x7f030003;
        public static final int allright5=0x7f030004;
        public static final int awesome1=0x7f030005;
        public static final int awesome2=0x7f030006;
        public static final int awesome3=0x7f030007;
        public static final int awesome4=0x7f030008;
        public static final int awesome5=0x7f030009;
        public static final int beep=0x7f03000a;
        public static final int beep2=0x7f03000b;
        public static final int beep3=0x7f03000c;
        public static final int bonus=0x7f03000d;
        public static final int clic=0x7f03000e;
        public static final int comeon1=0x7f03000f;
        public static final int comeon2=0x7f030010;
        public static final int comeon3=0x7f030011;
        public static final int comeon4=0x7f030012;
        public static final int comeon5=0x7f030013;
        public static final int joeacc=0x7f030014;
        public static final int joetrick01=0x7f030015;
        public static final int joetrick02=0x7f030016;
        public static final int joetrick03=0x7f030017;
        public static final int joetrick04=0x7f030018;
        public static final int joetrick05=0x7f030019;
        public static final int joetrick06=0x7f03001a;
        public static final int letsgo=0x7f03001b;
        public static final int mc00=0x7f03001c;
        public static final int mc01=0x7f03001d;
        public static final int mc02=0x7f03001e;
        public static final int mc03=0x7f03001f;
        public static final int mc04=0x7f030020;
        public static final int mc05=0x7f030021;
        public static final int menu0=0x7f030022;
        public static final int music3=0x7f030023;
        public static final int music5=0x7f030024;
        public static final int music6=0x7f030025;
        public static final int music7=0x7f030026;
        public static final int nice1=0x7f030027;
        public static final int nice2=0x7f030028;
        public static final int nice3=0x7f030029;
        public static final int nice4=0x7f03002a;
        public static final int nice5=0x7f03002b;
        public static final int ohbaby1=0x7f03002c;
        public static final int ohbaby2=0x7f03002d;
        public static final int ohbaby3=0x7f03002e;
        public static final int ohbaby4=0x7f03002f;
        public static final int ohbaby5=0x7f030030;
        public static final int ohyeah1=0x7f030031;
        public static final int ohyeah2=0x7f030032;
        public static final int ohyeah3=0x7f030033;
        public static final int ohyeah4=0x7f030034;
        public static final int ohyeah5=0x7f030035;
        public static final int ouchf=0x7f030036;
        public static final int ouchm=0x7f030037;
        public static final int pouet=0x7f030038;
        public static final int score=0x7f030039;
        public static final int tum=0x7f03003a;
        public static final int yeah1=0x7f03003b;
        public static final int yeah2=0x7f03003c;
        public static final int yeah3=0x7f03003d;
        public static final int yeah4=0x7f03003e;
        public static final int yeah5=0x7f03003f;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
}
