/*
 * Shows a scrollable, letter-indexed list of credit-card banks fetched from a server and hands the
 * chosen bank to the Umpay payment screen. onCreate sets up a hidden list, side bar and centre
 * label behind a loading view, reads the trade number from the launching intent, then starts a
 * background POST. The reply is parsed into BankInfo objects and handed to the UI thread, where
 * BankAdapter sorts and groups them and the side bar gets one letter per group. Tapping a bank
 * starts the payment screen with request code 0, and onActivityResult forwards the payment result
 * to this screen's caller.
 */
package com.syvero.hotel.paylibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.umpay.creditcard.android.UmpayActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BankInfo;
import unnamed.ImageLoader;
import com.lanvonix.R;
import unnamed.StreamUtils;

public class BankListActivity extends Activity implements
        AdapterView.OnItemClickListener {

    /**
     * The content view and loading view swap visibility only once: loading stays shown until
     * showBankList runs on the UI thread.
     */
    private View contentView;
    private View loadingView;
    private ListView listView;
    private BankAdapter adapter;
    /**
     * The same list object the adapter sorts in place, so after loading it holds the banks in
     * sorted order.
     */
    private List<BankInfo> bankList;
    private NewSideBar sideBar;
    private TextView centerTextView;
    /**
     * Trade number from the launching intent, passed unchanged to the payment screen; it stays
     * null if the intent lacks the extra.
     */
    private String tradeNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.upay_bank_list_layout_pay_library);

        initViews();

        readIntent();

        // Returns at once; the list is filled later from a worker thread through showBankList, or
        // an error toast is shown.
        loadBankList();
    }

    private void initViews() {
        contentView = findViewById(R.id.content);
        loadingView = findViewById(R.id.loading);
        // Everything except the loading view starts hidden; showBankList reveals the content, list
        // and side bar together.
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);

        View leftBtn = findViewById(R.id.header_btn_left);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView titleView = (TextView) findViewById(R.id.header_title);
        titleView.setText("选择信用卡银行");

        listView = (ListView) findViewById(R.id.lv);
        listView.setVisibility(View.GONE);
        listView.setOnItemClickListener(this);

        centerTextView = (TextView) findViewById(R.id.centerText);
        centerTextView.setVisibility(View.GONE);

        sideBar = (NewSideBar) findViewById(R.id.sideBar);
        sideBar.setVisibility(View.GONE);
        sideBar.setOnLetterChangedListener(new NewSideBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String s, int position) {
                // adapter is only set in showBankList, which is also where the side bar becomes
                // visible, so a letter can be touched only once an adapter exists. For a letter
                // whose header sits at item position 3, the list jumps so that header is the first
                // visible row.
                int indexPos = adapter.getPositionForSection(s);
                listView.setSelection(indexPos);
                // The centre label echoes the touched letter until the finger lifts.
                centerTextView.setVisibility(View.VISIBLE);
                centerTextView.setText(s);
            }

            @Override
            public void onTouchReleased() {
                centerTextView.setVisibility(View.GONE);
            }
        });
    }

    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            tradeNo = intent.getStringExtra("tradeNo");
        }
    }

    /**
     * Builds a per-device id string from three identifiers. Concatenating with an empty string
     * turns a null value into the text "null", so missing values still hash. The Android ID's hash
     * fills the high 64 bits; the device ID's hash, shifted into the top 32 bits and ORed with the
     * SIM serial's hash, fills the low 64 bits.
     */
    private String buildDeviceUid() {
        final TelephonyManager tm = (TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);

        final String tmDevice, tmSerial, androidId;
        tmDevice = "" + tm.getDeviceId();
        tmSerial = "" + tm.getSimSerialNumber();
        androidId = "" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
        return deviceUuid.toString();
    }

    private void loadBankList() {
        // Network I/O runs on a plain worker thread because Android forbids it on the main thread;
        // every UI update from here goes through runOnUiThread in showBankList or showToast.
        new Thread() {
            @Override
            public void run() {
                final String thirdPayBaseUrl = "https://appw.example/tmsv4";
                // Request body asks for the online bank list with cardType 0 and identifies the
                // client by the derived device id.
                String json = "{\"parameter\":{\"cardType\":0},\"client\":{\"uID\":\"" + buildDeviceUid() + "\"},\"type\":\"GetOnlineBankList\"}";

                HttpURLConnection connection = null;
                OutputStream out = null;
                InputStream in = null;
                ByteArrayOutputStream bais = null;
                try {
                    URL url = new URL(thirdPayBaseUrl);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setReadTimeout(30000);
                    connection.setConnectTimeout(30000);
                    connection.setDoInput(true);
                    // Enabling output makes HttpURLConnection send the body as a POST; the body is
                    // written before the response stream is opened.
                    connection.setDoOutput(true);
                    connection.getOutputStream();
                    out = connection.getOutputStream();
                    out.write(json.getBytes("UTF-8"));
                    out.flush();
                    in = connection.getInputStream();
                    int cnt = 0;
                    // The whole reply is copied into memory in 4096-byte chunks until read returns
                    // -1 at end of stream, then decoded as UTF-8.
                    byte[] temp = new byte[4096];
                    bais = new ByteArrayOutputStream();
                    while ((cnt = in.read(temp)) != -1) {
                        bais.write(temp, 0, cnt);
                    }
                    String result = new String(bais.toByteArray(), "UTF-8");
                    try {
                        JSONObject rootObj = new JSONObject(result);
                        // errorCode 0 marks success; any other code shows the server's
                        // errorMessage as a toast and leaves the loading view up.
                        if (rootObj.getInt("errorCode") == 0) {
                            List<BankInfo> bankInfoList = new ArrayList<BankInfo>();
                            JSONArray jsonArray = rootObj.getJSONObject("content").getJSONArray("list");
                            // Every field is read with a strict getter, so one item missing a key
                            // or holding the wrong type throws JSONException and drops the whole
                            // list.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject itemObj = jsonArray.getJSONObject(i);
                                BankInfo bankInfo = new BankInfo();
                                bankInfo.setCode(itemObj.getString("code"));
                                bankInfo.setId(itemObj.getInt("id"));
                                bankInfo.setHot(itemObj.getBoolean("isHot"));
                                bankInfo.setLogo(itemObj.getString("logo"));
                                bankInfo.setName(itemObj.getString("name"));
                                bankInfo.setOrder(itemObj.getInt("order"));
                                bankInfo.setPayChannel(itemObj.getInt("payChannel"));
                                bankInfo.setPinyin(itemObj.getString("pinyin"));
                                bankInfoList.add(bankInfo);
                            }
                            showBankList(bankInfoList);
                        } else {
                            String message = rootObj.getString("errorMessage");
                            showToast(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Unparseable replies are shown raw in the toast, and the loading view
                        // stays visible.
                        showToast(result);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Connection or read failures show the exception message; the list is never
                    // shown in this case.
                    showToast(e.getMessage());
                } finally {
                    // Streams are closed on every path, success or failure.
                    StreamUtils.closeQuietly(out);
                    StreamUtils.closeQuietly(in);
                    StreamUtils.closeQuietly(bais);
                }
            }
        }.start();
    }

    /**
     * Views may only be touched on the UI thread, hence runOnUiThread. Building the adapter sorts
     * the given list in place and derives the group titles that become the side bar letters, so
     * the adapter has to exist before setLetters.
     */
    private void showBankList(final List<BankInfo> bankList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                contentView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);

                BankListActivity.this.bankList = bankList;
                adapter = new BankAdapter(BankListActivity.this, BankListActivity.this.bankList);
                listView.setAdapter(adapter);
                listView.setVisibility(View.VISIBLE);

                sideBar.setLetters(adapter.getSections());
                sideBar.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showToast(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // LENGTH_LONG is used for every message, whether it is server text, a raw reply or
                // an exception message.
                Toast.makeText(BankListActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Group header rows are disabled through isEnabled, and the instanceof check still keeps
        // any String row from being treated as a bank.
        Object item = parent.getAdapter().getItem(position);
        if (item != null && item instanceof BankInfo) {
            final BankInfo bankInfo = (BankInfo) item;
            Intent intent = new Intent();
            intent.putExtra("tradeNo", tradeNo);
            intent.putExtra("cardType", "1");
            intent.putExtra("bankName", bankInfo.getName());
            intent.setClass(this, UmpayActivity.class);
            // Request code 0 is the one onActivityResult matches.
            startActivityForResult(intent, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a reply to request code 0 with result code 88888 is handled. If its umpResultCode
        // is anything other than "1001", including a missing one, the payment data is passed to
        // this screen's caller as RESULT_OK and the screen closes; with "1001" the user stays on
        // the list and can pick another bank.
        if (requestCode == 0 && resultCode == 88888) {
            String code = data.getStringExtra("umpResultCode");
            if (!"1001".equals(code)) {
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        }
    }

    /**
     * Flattens the banks into one list mixing String group titles and BankInfo rows, so one
     * ListView shows headers and banks with two view types. groupTitles and groupPositions are
     * parallel lists: groupPositions[i] is the index in items of the title groupTitles[i].
     */
    class BankAdapter extends BaseAdapter {

        private Context context;
        private List<BankInfo> banks;
        private List<Object> items = new ArrayList<Object>();
        private LayoutInflater inflater;
        private List<String> groupTitles = new ArrayList<String>();
        private List<Integer> groupPositions = new ArrayList<Integer>();

        public BankAdapter(Context context, List<BankInfo> banks) {
            this.banks = banks;
            this.context = context;
            inflater = LayoutInflater.from(this.context);
            // Sorting uses BankInfo's own ordering and changes the caller's list too. Groups are
            // made from runs of equal keys, so a key becomes a single section only if the sort
            // keeps its banks together.
            Collections.sort(this.banks);

            String title = null;
            for (int i = 0; i < this.banks.size(); ++i) {
                BankInfo bank = this.banks.get(i);
                String initial = getBankInitial(bank);
                // Hot banks are grouped under "热门" instead of under their letter.
                if (bank.hot) {
                    initial = "热门";
                }
                // A header is inserted whenever the key differs from the previous bank's. Example:
                // pinyins "ba", "bo", "da", none hot, give items [B, ba, bo, D, da], groupTitles
                // [B, D] and groupPositions [0, 3].
                if (title == null || !title.equals(initial)) {
                    title = initial;
                    items.add(title);
                    groupTitles.add(title);
                    groupPositions.add(items.size() - 1);
                }
                items.add(bank);
            }
        }

        public String[] getSections() {
            String[] indexers = new String[groupTitles.size()];
            groupTitles.toArray(indexers);
            return indexers;
        }

        private String getBankInitial(BankInfo bank) {
            // Uses the first pinyin character in upper case; an empty pinyin makes substring
            // throw, and the adapter is not built.
            return bank.pinyin.substring(0, 1).toUpperCase();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public int getViewTypeCount() {
            // Two types let the ListView recycle header and bank rows separately, so each getView
            // branch receives a convertView of its own kind and the holder casts match.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position) instanceof String ? 0 : 1;
        }

        @Override
        public boolean isEnabled(int position) {
            // Headers (type 0) are not clickable, so onItemClick only ever receives bank rows.
            boolean enable = false;
            switch (getItemViewType(position)) {
                case 0:
                    break;
                case 1:
                    enable = true;
                    break;
            }
            return enable;
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            switch (getItemViewType(position)) {
                case 0:
                    convertView = getGroupView(position, convertView, parent);
                    break;
                case 1:
                    convertView = getItemView(position, convertView, parent);
                    break;
            }
            return convertView;
        }

        /**
         * Reuses a recycled row through its BankHolder tag instead of searching the layout again.
         */
        private View getItemView(int position, View convertView, ViewGroup parent) {
            BankHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.upay_bank_list_item_pay_library, parent, false);

                holder = new BankHolder();
                holder.divider = convertView.findViewById(R.id.bankDivider);
                holder.nameView = (TextView) convertView.findViewById(R.id.bankName);
                holder.logoView = (ImageView) convertView.findViewById(R.id.bankLogo);

                convertView.setTag(holder);
            } else {
                holder = (BankHolder) convertView.getTag();
            }

            BankInfo bankInfo = (BankInfo) items.get(position);
            holder.nameView.setText(bankInfo.name);
            // The bank's logo value is handed to ImageLoader together with the reused image view.
            ImageLoader.getInstance(context).displayImage(bankInfo.logo, holder.logoView);

            // The divider is hidden directly under a header. A bank row is never at position 0,
            // because items always begins with a header, so position - 1 stays in range.
            if (getItemViewType(position - 1) == 0) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        private View getGroupView(int position, View convertView, ViewGroup parent) {
            GroupHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.upay_bank_group_item_pay_library, parent, false);

                holder = new GroupHolder();
                holder.groupNameView = (TextView) convertView.findViewById(R.id.groupName);
                holder.topDivider = convertView.findViewById(R.id.topDivider);

                convertView.setTag(holder);
            } else {
                holder = (GroupHolder) convertView.getTag();
            }

            String group = (String) items.get(position);
            holder.groupNameView.setText(group);

            // The first header has no top divider, as nothing is above it.
            if (position == 0) {
                holder.topDivider.setVisibility(View.GONE);
            } else {
                holder.topDivider.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        /**
         * Maps a side bar letter to the list position of its header, or -1 if no group has that
         * title; indexOf finds the first group with that title.
         */
        public int getPositionForSection(String indexer) {
            int index = groupTitles.indexOf(indexer);
            return (index != -1) ? groupPositions.get(index) : -1;
        }

        class BankHolder {
            View divider;
            TextView nameView;
            ImageView logoView;
        }

        class GroupHolder {
            View topDivider;
            TextView groupNameView;
        }
    }
}
