package com.raldabex.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.raldabex.android.R;
import com.raldabex.android.basic.DEBUG_Activity;
import com.raldabex.android.model.OnChangeListener;

public class Activity_update extends DEBUG_Activity implements View.OnClickListener, OnChangeListener {

    LinearLayout _content;
    TextView _text_name;
    TextView _text_shuoming;
    TextView _text_state;
    ProgressBar _progressbar;
    Button _button_commit;
    Button _button_cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onChange(String name, String... args) {

    }

    private void setContent() {

    }

    /**
     * Besides the enabled state, text color marks it: white when enabled, font_black when
     * disabled.
     */
    private void set_button_enabled(Button _button, boolean _enabled) {
        _button.setEnabled(_enabled);
        if (_enabled)
            _button.setTextColor(getResources().getColor(R.color.white));
        else
            _button.setTextColor(getResources().getColor(R.color.font_black));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
