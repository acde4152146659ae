package com.raldabex.android.activity;

import android.content.Intent;
import android.os.Bundle;

import com.raldabex.android.basic.DEBUG_Activity;

public class Activity_text_edit extends DEBUG_Activity {
    private static Activity_text_edit _instance;

    public static Activity_text_edit get_instance() {
        return _instance;
    }

    private CharSequence _str_text;
    private CharSequence _str_hint;
    /**
     * Default maximum length of 10, exposed through get_maxLength.
     */
    private int _maxLength = 10;

    public CharSequence get_str_text() {
        return _str_text;
    }

    public CharSequence get_str_hint() {
        return _str_hint;
    }

    public int get_maxLength() {
        return _maxLength;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // get_instance returns whatever was set here, so it is null until the first onCreate.
        _instance = this;
    }

    public void cancel() {
        this.finish();
    }

    public void commit(CharSequence str) {
        // The caller reads the edited text from the "string" extra.
        setResult(RESULT_OK, new Intent().putExtra("string", str));
        this.finish();
    }
}
