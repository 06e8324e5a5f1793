package com.galranex.galranex.custom;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base class of the app's plain (non-Hilt) screens.
 */
public class GalraNexActivity extends AppCompatActivity {
}
