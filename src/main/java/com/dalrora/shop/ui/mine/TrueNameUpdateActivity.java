/*
 * Collects a member's real-name verification details in a form and posts them to the server. The
 * ID type is chosen through a spinner that is filled only on demand. Tapping etCardIdType builds
 * an adapter from the CardIdType list passed in the "cardIdTypeList" intent extra and opens the
 * dropdown. A selection copies the type's name into etCardIdType and its id into cardIdTypeId.
 * updateTrueName takes a View, the shape of a click handler. It checks each field, sends them with
 * the login key, and closes the screen when the reply contains "success".
 */
package com.dalrora.shop.ui.mine;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.dalrora.shop.BaseActivity;
import com.dalrora.shop.R;
import com.dalrora.shop.adapter.CardIdTypeViewAdapter;
import com.dalrora.shop.bean.CardIdType;
import com.dalrora.shop.common.MyShopApplication;
import com.dalrora.shop.http.RemoteDataHandler;
import com.dalrora.shop.http.ResponseData;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TrueNameUpdateActivity extends BaseActivity {
    private MyShopApplication myApplication;
    private Spinner spCardIdType;
    private EditText etCardOwner;
    private EditText etCardCard;
    private EditText etCardIdType;
    private EditText etCardId;
    private EditText etCardMobile;
    /**
     * Stays empty until a spinner item is selected. updateTrueName treats empty as no type chosen.
     */
    private String cardIdTypeId = "";
    /**
     * Read from the intent as an unchecked cast. It is null when the extra is absent.
     */
    private ArrayList<CardIdType> cardIdTypeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_true_name_update);
        setCommonHeader("实名认证");
        
        myApplication = (MyShopApplication) getApplication();
        
        etCardOwner = (EditText) findViewById(R.id.etCardOwner);
        etCardCard = (EditText) findViewById(R.id.etCardCard);
        // Shows the chosen type's name and acts as the button that opens the spinner.
        etCardIdType = (EditText) findViewById(R.id.etCardIdType);
        etCardId = (EditText) findViewById(R.id.etCardId);
        etCardMobile = (EditText) findViewById(R.id.etCardMobile);
        
        spCardIdType = (Spinner) findViewById(R.id.spCardIdType);
        cardIdTypeList = (ArrayList<CardIdType>) getIntent().getSerializableExtra("cardIdTypeList");
        spCardIdType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Reads the CardIdType at the selected position from whatever adapter the spinner
				// currently holds.
				CardIdType cardIdType = (CardIdType) spCardIdType.getItemAtPosition(position);
				etCardIdType.setText(cardIdType.getTypeName());
				cardIdTypeId = cardIdType.getTypeId();
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
        etCardIdType.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A fresh adapter is built from cardIdTypeList on every tap. performClick then
				// opens the spinner's dropdown from code.
				CardIdTypeViewAdapter adapter = new CardIdTypeViewAdapter(TrueNameUpdateActivity.this, cardIdTypeList);
		        spCardIdType.setAdapter(adapter);						
		        spCardIdType.performClick();
			}
		});
    }

    /**
     * Fields are checked in form order, and the first empty one stops with a toast. trim() makes
     * whitespace-only input count as empty.
     */
    public void updateTrueName(View v) {
    	String url = "https://shop.example/mobile/index.php?act=member_index&op=bcard_update";
    	
    	String cardOwner = etCardOwner.getText().toString().trim();
    	if(cardOwner.equals(""))
    	{
    		Toast.makeText(this, "账户名不能为空", Toast.LENGTH_SHORT).show();
    		return;
    	}
    	String cardCard = etCardCard.getText().toString().trim();
    	if(cardCard.equals(""))
    	{
    		Toast.makeText(this, "账号不能为空", Toast.LENGTH_SHORT).show();
    		return;
    	}
    	// The check uses the selected id, not the text in etCardIdType, so only a spinner
    	// selection satisfies it.
    	if(cardIdTypeId.equals(""))
    	{
    		Toast.makeText(this, "请选择证件类型", Toast.LENGTH_SHORT).show();
    		return;
    	}
    	String cardId = etCardId.getText().toString().trim();
    	if(cardId.equals(""))
    	{
    		Toast.makeText(this, "证件号不能为空", Toast.LENGTH_SHORT).show();
    		return;
    	}
    	String cardMobile = etCardMobile.getText().toString().trim();
    	if(cardMobile.equals(""))
    	{
    		Toast.makeText(this, "认证手机号不能为空", Toast.LENGTH_SHORT).show();
    		return;
    	}
    	    	
		// Each form value maps to a bcard_* parameter. The ID type is sent as the selected type's
		// id, not its displayed name.
		HashMap<String,String> params = new HashMap<String,String>();
		params.put("key", myApplication.getLoginKey());
		params.put("bcard_owner", cardOwner);
		params.put("bcard_card", cardCard);
		params.put("bcard_idtype", cardIdTypeId);
		params.put("bcard_id", cardId);
		params.put("bcard_mobile", cardMobile);

		RemoteDataHandler.asyncPostDataString(url, params, 
				new RemoteDataHandler.Callback() {
					@Override
					public void dataLoaded(ResponseData data) {
						if (data.getCode() == 200) {
							String json = data.getJson();
							
							JSONObject jsonObject = null;
							try {
								jsonObject = new JSONObject(json);
							} catch (JSONException e1) {
								Toast.makeText(TrueNameUpdateActivity.this, "数据加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
								e1.printStackTrace();
								return;
							}
							try {
								// Only the presence of the "success" key counts. Its value is
								// ignored, and getString throws when the key is missing, which
								// leads to the error branch.
								jsonObject.getString("success");
								Toast.makeText(TrueNameUpdateActivity.this, "实名认证成功", Toast.LENGTH_SHORT).show();
								// Closing the activity returns the user to the previous screen
								// after a successful update.
								TrueNameUpdateActivity.this.finish();
							} catch (JSONException e) {
								// 更新失败，就根据返回的错误提示信息提示
								try {
									// If the reply has an "error" string, that server message is
									// shown and the method returns.
									String error = jsonObject.getString("error");
									if (error != null) {
										Toast.makeText(TrueNameUpdateActivity.this, error, Toast.LENGTH_SHORT).show();
										return;
									}
								} catch (JSONException e1) {
									// A reply with neither key falls back to the generic failure
									// toast.
									Toast.makeText(TrueNameUpdateActivity.this, "数据加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
									e1.printStackTrace();
								}
								e.printStackTrace();
							}
						} else {
							// Any non-200 code shows the generic failure toast, and the form stays
							// open for another try.
							Toast.makeText(TrueNameUpdateActivity.this, "数据加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
						}
					}
				});
    }
		    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_true_name_update, menu);
        return true;
    }

    /**
     * action_settings is consumed with no action, and all other items go to the superclass.
     */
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
