package jy.join.newfightlandlord2;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
