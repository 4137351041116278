/*
 * Lets the user browse images named d1 to d54 as the screen background and set the current one as
 * the device wallpaper. The index cont is the state shared by onCreate and onClick: Previous and
 * Next step it with wrap-around and load the matching drawable, and OK decodes that image, scales
 * it to the display and applies it. Banner and interstitial ads are requested in onCreate, and the
 * interstitial is shown only if it has already loaded.
 */
package br.com.jalvalia.dbzwallpapers;

import android.app.WallpaperManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;

public class TelaEscolherWallpapers extends ActionBarActivity implements View.OnClickListener{
	
	InterstitialAd interstitial;
	/**
	 * cont is the 1-based number of the image shown, kept within 1 to 54.
	 */
	int cont, id;
	RelativeLayout layout;
	WallpaperManager wallpaper;
	Resources res;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tela_escolher_wallpapers);
		
		// Starts at 1 to match the d1 background set below, so the first Next shows d2.
		cont = 1;
		layout = (RelativeLayout) findViewById(R.id.layout_tela_escolher_wallpapers);
		res = getResources();
		layout.setBackgroundResource(R.drawable.d1);
		wallpaper = WallpaperManager.getInstance(getApplicationContext());
		
		ImageView iv_prev = (ImageView) findViewById(R.id.imageViewPrev);
		ImageView iv_ok = (ImageView) findViewById(R.id.imageViewOk);
		ImageView iv_next = (ImageView) findViewById(R.id.imageViewNext);
		
		 //Look up the AdView as a resource and load a request.
	    AdView mAdView = (AdView) this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    
	    //Solicitar publicações para o AdView
	    mAdView.loadAd(adRequest);
	    
	    //Criar o interstitial
	    interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    
	    //Solicitar um AdRequest
	    AdRequest adRequestInter = new AdRequest.Builder().build();
	    
	    //Começar a carregar para aparecer depois
	    interstitial.loadAd(adRequestInter);
		
		iv_prev.setOnClickListener(this);
		iv_ok.setOnClickListener(this);
		iv_next.setOnClickListener(this);
	}
	
	public void displayInterstitial() {
	      // If Ads are loaded, show Interstitial else show nothing.
	      if (interstitial.isLoaded()) {
	         interstitial.show();
	      }
	   }

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.imageViewPrev:
				cont--;
				// Wraps backwards: Previous on image 1 gives 0, which becomes 54.
				if(cont == 0){
					cont = 54;
				}
				// Only stepping backwards onto image 27 triggers the interstitial; Next never
				// does.
				if(cont==27){
					displayInterstitial();
				}
				// Builds the name from the index, e.g. cont 12 gives "d12"; getIdentifier returns
				// 0 when no such drawable exists.
				id = res.getIdentifier("d"+cont, "drawable", getApplicationContext().getPackageName());
				layout.setBackgroundResource(id);
				break;
			case R.id.imageViewOk:
				int wallpaperID = res.getIdentifier("d"+cont, "drawable", getApplicationContext().getPackageName());
				InputStream stream = getResources().openRawResource(wallpaperID);
				Bitmap bitmap = BitmapFactory.decodeStream(stream);
				Display d = getWindowManager().getDefaultDisplay();
				// Stretches to the exact display width and height, so the image's aspect ratio is
				// not kept.
				Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, d.getWidth(), d.getHeight(), true);
				displayInterstitial();
				try {
					stream.close();
					// An exception from closing the stream or setting the wallpaper shows
					// "Failed!" instead of "Success!".
					wallpaper.setBitmap(scaledBitmap);
					Toast.makeText(getApplicationContext(), "Success!", Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), "Failed!", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.imageViewNext:
				cont++;
				// Wraps forwards: 54 plus 1 gives 55, which becomes 1.
				if(cont == 55){
					cont = 1;
				}
				int nextID = res.getIdentifier("d"+cont, "drawable", getApplicationContext().getPackageName());
				layout.setBackgroundResource(nextID);
				break;
		}
		
	}
	
	@Override
	   protected void onPause() {
	      // When the given Activity is near to lose focus.
	      displayInterstitial();
	      super.onPause();
	   }

}
