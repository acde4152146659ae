package com.raldabex.android.activity;
