/*
 * Shows the new version held by the Service_update singleton and mirrors its download state.
 * onCreate registers this activity as a listener under the key "Activity_update", and onDestroy
 * removes it with null. Each onChange redraws everything through setContent, which reads the
 * version, the log, the state and the progress. The commit button starts the download; the cancel
 * button cancels it and closes the screen.
 */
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
import com.raldabex.android.model.VersionInfo;
import com.raldabex.android.thread.Service_update;

public class Activity_update extends DEBUG_Activity implements View.OnClickListener, OnChangeListener {

    LinearLayout _content;
    TextView _text_name;
    TextView _text_shuoming;
    TextView _text_state;
    ProgressBar _progressbar;
    Button _button_commit;
    Button _button_cancel;

    /**
     * Shows the version Service_update found and follows its state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        _content = (LinearLayout) findViewById(R.id.content);
        _text_name = (TextView) findViewById(R.id.textview_name);
        _text_shuoming = (TextView) findViewById(R.id.textview_shuoming);
        _text_state = (TextView) findViewById(R.id.textview_state);
        _progressbar = (ProgressBar) findViewById(R.id.progressbar);
        _button_commit = (Button) findViewById(R.id.button_commit);
        _button_cancel = (Button) findViewById(R.id.button_cancel);
        _button_commit.setOnClickListener(this);
        _button_cancel.setOnClickListener(this);
        // Registered before the first setContent, so later state changes reach onChange.
        Service_update.get_instance().setOnChangetListener("Activity_update", this);
        setContent();
    }

    @Override
    public void onChange(String name, String... args) {
        setContent();
    }

    private void setContent() {
        Service_update service = Service_update.get_instance();
        VersionInfo web = service.get_web_version();
        // The service must already hold the version it found, since its fields are read directly.
        _text_name.setText("发现新版本 " + web.get_versionName());
        _text_shuoming.setText(web.get_updateLog());
        Service_update.STATE state = service.get_state();
        // Maps each state to a status line; DOWNLOADING at 42 gives "正在下载 42%". Any other state,
        // such as NEED, shows an empty line.
        _text_state.setText(state == Service_update.STATE.DOWNLOADING ? "正在下载 " + service.get_progress() + "%"
                : state == Service_update.STATE.VERIFING ? "正在校验"
                : state == Service_update.STATE.INSTALL ? "下载完成，正在安装"
                : state == Service_update.STATE.FAILED ? "下载失败，请重试" : "");
        _progressbar.setProgress(service.get_progress());
        // Commit is enabled only when a download can start: in the NEED state, or in FAILED for a
        // retry.
        set_button_enabled(_button_commit, state == Service_update.STATE.NEED || state == Service_update.STATE.FAILED);
    }

    private void set_button_enabled(Button _button, boolean _enabled) {
        _button.setEnabled(_enabled);
        // The text color follows the flag: white when enabled, font_black when disabled.
        if (_enabled)
            _button.setTextColor(getResources().getColor(R.color.white));
        else
            _button.setTextColor(getResources().getColor(R.color.font_black));
    }

    @Override
    public void onClick(View v) {
        // Commit starts the download and keeps the screen open; any other click cancels the
        // service's work and closes the screen.
        if (v == _button_commit)
            Service_update.get_instance().download();
        else {
            Service_update.get_instance().cancel();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen without calling cancel on the service, unlike the cancel button.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters with null so the service stops calling this destroyed activity.
        Service_update.get_instance().setOnChangetListener("Activity_update", null);
        super.onDestroy();
    }
}
