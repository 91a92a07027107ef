/*
 * Routing screen with no layout. In onCreate it opens WelcomeActivity when the stored is_logged
 * flag is true and StartLoginActivity otherwise, including when the flag is unset, then finishes
 * itself. The overridePendingTransition(0, 0) calls around finish turn off the open and close
 * animations.
 */
package com.evvinia.music.equalizer.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.eventloop.AppSettings;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = AppSettings.getBoolean("is_logged", false) ? new Intent(this, WelcomeActivity.class) : new Intent(this, StartLoginActivity.class);
        this.startActivity(intent);
        this.overridePendingTransition(0, 0);
        this.finish();
        this.overridePendingTransition(0, 0);
    }
}
