/*
 * Edits one line of text for a caller, which supplies the "text", "hint", "maxLength" and "title"
 * extras. The commit button returns the edited string under the "string" extra with RESULT_OK. The
 * cancel button leaves without setting a result. The static instance and the getters let other
 * code read the values this screen was opened with.
 */
package com.raldabex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;

public class Activity_text_edit extends DEBUG_Activity {
    /**
     * Set in onCreate; other code reaches the open editor through get_instance.
     */
    private static Activity_text_edit _instance;

    public static Activity_text_edit get_instance() {
        return _instance;
    }

    private CharSequence _str_text;
    private CharSequence _str_hint;
    /**
     * Used when the caller gives no "maxLength" extra.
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
        _instance = this;
        // The caller gives the text, its hint and its longest length.
        _str_text = getIntent().getCharSequenceExtra("text");
        _str_hint = getIntent().getCharSequenceExtra("hint");
        _maxLength = getIntent().getIntExtra("maxLength", _maxLength);
        setContentView(R.layout.fragment_text_edit);
        init_header(getIntent().getStringExtra("title"));
        final EditText edit = (EditText) findViewById(R.id.edittext_content);
        // The filter caps typed and pasted text at _maxLength characters; with the default of 10,
        // an eleventh character is refused. It is set before setText, so a longer starting text is
        // cut to the limit too.
        edit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(_maxLength) });
        edit.setHint(_str_hint);
        edit.setText(_str_text);
        findViewById(R.id.button_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        findViewById(R.id.button_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit(edit.getText().toString());
            }
        });
    }

    /**
     * Finishes without setResult, so the caller gets RESULT_CANCELED and no data.
     */
    public void cancel() {
        this.finish();
    }

    public void commit(CharSequence str) {
        // The caller reads the edited text from the "string" extra.
        setResult(RESULT_OK, new Intent().putExtra("string", str));
        this.finish();
    }
}
