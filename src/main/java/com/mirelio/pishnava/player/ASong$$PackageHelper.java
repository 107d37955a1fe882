package com.mirelio.pishnava.player;

// internal class used by parceler; do not use directly
public class ASong$$PackageHelper {

    private ASong$$PackageHelper() {
    }

    public static boolean accessASong$FG$isPlay(ASong aSong$$0) {
        return aSong$$0.isPlay;
    }

    public static void accessASong$FS$isPlay(ASong aSong$$1, boolean boolean$$0) {
        aSong$$1.isPlay = boolean$$0;
    }
}
