// Empty stand-in: Robolectric 4.18.1 needs this Android 16 class to load WallpaperManager.
package android.app.wallpaper;

public class WallpaperDescription {
}
