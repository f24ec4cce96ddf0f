/*
 * Shows a splash image with a fade-in animation and, when it ends, starts the home landing screen
 * and finishes itself. The animation is loaded in onCreate and started in onResume. If loading
 * failed, splashAnimation stays null, and the exception in onResume sends the user to the home
 * screen at once.
 */
package com.alvodor.colorsmart;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.alvodor.colorsmart.common.Util;
import com.bugsense.trace.BugSenseHandler;

public class SplashActivity extends ForceLocalBaseActivity
{
	private Animation splashAnimation;
	private ImageView splashImg;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Setting portrait mode for small screen devices
		if (!Util.isLargeView(SplashActivity.this))
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// The crash reporting session starts before the layout is set, so failures while inflating
		// are covered.
		BugSenseHandler.initAndStartSession(this, "YOUR_BUGSENSE_API_KEY");
		setContentView(R.layout.activity_splash);

		try
		{
			splashAnimation = AnimationUtils.loadAnimation(this, R.anim.fadein_anmation);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		splashImg = (ImageView) findViewById(R.id.splash_img);

	}

	@Override
	protected void onResume()
	{
		super.onResume();
		try
		{
			splashAnimation.setAnimationListener(new Animation.AnimationListener()
			{
				@Override
				public void onAnimationStart(Animation animation)
				{
				}

				@Override
				public void onAnimationRepeat(Animation animation)
				{
				}

				@Override
				public void onAnimationEnd(Animation animation)
				{
					startActivity(new Intent(SplashActivity.this, HomeLandingActivity.class));
					// Finishing here takes the splash off the back stack.
					finish();
				}
			});
			splashImg.startAnimation(splashAnimation);
		}
		catch (Exception e)
		{
			// Also reached when splashAnimation is null, so the app never stalls on the splash
			// screen.
			startActivity(new Intent(SplashActivity.this, HomeLandingActivity.class));
			finish();
		}
	}
}
