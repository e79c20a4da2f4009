package com.dalrora.shop.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.dalrora.shop.BaseActivity;
import com.dalrora.shop.R;

public class TrueNameInfoActivity extends BaseActivity {
    private String cardOwner;
    private String cardCard;
    private String cardIdType;
    private String cardId;
    private String cardMobile;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_true_name_info);
        setCommonHeader("实名认证");
        
        Intent intent = this.getIntent();
        cardOwner = intent.getStringExtra("cardOwner");
        cardCard = intent.getStringExtra("cardCard");
        cardIdType = intent.getStringExtra("cardIdType");
        cardId = intent.getStringExtra("cardId");
        cardMobile = intent.getStringExtra("cardMobile");
        
        ((TextView) findViewById(R.id.tvCardOwner)).setText(this.cardOwner);
        ((TextView) findViewById(R.id.tvCardCard)).setText(this.cardCard);
        ((TextView) findViewById(R.id.tvCardIdType)).setText(this.cardIdType);
        ((TextView) findViewById(R.id.tvCardId)).setText(this.cardId);
        ((TextView) findViewById(R.id.tvCardMobile)).setText(this.cardMobile);
    }

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_true_name_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
