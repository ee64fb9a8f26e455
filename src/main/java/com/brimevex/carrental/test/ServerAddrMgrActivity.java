package com.brimevex.carrental.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brimevex.carrental.base.BaseActivity;
import com.github.pwittchen.prefser.library.rx2.Prefser;

/**
 * Debug screen that picks the API server: the preference test_server_no (0 production, 1 test
 * host, 2 and 3 the URLs stored as test_server1 and test_server2), as NetApiModule.getBaseUrl
 * reads it. Saving answers RESULT_OK, on which the login screen restarts the app.
 */
public class ServerAddrMgrActivity extends BaseActivity {

    private static final String[] SERVER_NAMES = {"正式服务器", "测试服务器", "自定义服务器1", "自定义服务器2"};

    private Prefser prefser;
    private RadioGroup serverGroup;
    private EditText server1Edit;
    private EditText server2Edit;

    public static Intent createIntent(Context context) {
        return new Intent(context, ServerAddrMgrActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefser = getAppComponent().getPrefser();

        // No layout file: the few views are built here. Radio button ids are the server numbers
        // plus one, since 0 is no valid view id.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        serverGroup = new RadioGroup(this);
        for (int i = 0; i < SERVER_NAMES.length; i++) {
            RadioButton button = new RadioButton(this);
            button.setId(i + 1);
            button.setText(SERVER_NAMES[i]);
            serverGroup.addView(button);
        }
        serverGroup.check(prefser.get("test_server_no", Integer.class, 0) + 1);
        server1Edit = newUrlEdit(prefser.get("test_server1", String.class, ""));
        server2Edit = newUrlEdit(prefser.get("test_server2", String.class, ""));
        Button saveButton = new Button(this);
        saveButton.setText("保存");
        saveButton.setOnClickListener(v -> save());
        root.addView(serverGroup);
        root.addView(server1Edit);
        root.addView(server2Edit);
        root.addView(saveButton);
        setContentView(root);
    }

    private EditText newUrlEdit(String url) {
        EditText edit = new EditText(this);
        edit.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        edit.setHint("http://host:port/");
        edit.setText(url);
        return edit;
    }

    private void save() {
        prefser.put("test_server_no", serverGroup.getCheckedRadioButtonId() - 1);
        prefser.put("test_server1", server1Edit.getText().toString());
        prefser.put("test_server2", server2Edit.getText().toString());
        setResult(RESULT_OK);
        finish();
    }
}
