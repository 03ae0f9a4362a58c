/*
 * Lists the strings passed in the "envs" extra. A tap returns the chosen string as "urlResult" and
 * its position as "envNum" with RESULT_OK, then closes the screen.
 */
package com.jallenex.debugsetting.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.common.appbase.base.CommonBaseActivity;
import com.jallenex.debugsetting.adapter.SelectEnvAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ResourceIds3;

public class SelectEnvActivity extends CommonBaseActivity {
    private String[] envs;
    private SelectEnvAdapter envAdapter;
    private List<String> envList;
    private RecyclerView recyclerView;

    @Override
    public int getContentView() {
        return ResourceIds3.LayoutIds.activity_selectenv;
    }

    @Override
    public void init() {
        // Callers must supply "envs"; without it envs is null and the ArrayList sizing below
        // throws.
        envs = getIntent().getStringArrayExtra("envs");
        recyclerView = (RecyclerView) findViewById(ResourceIds3.IdIds.select_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        envList = new ArrayList<>(envs.length);
        // The adapter gets a list in the same order as the array, so a tapped position maps
        // straight back to the caller's array.
        Collections.addAll(envList, envs);
        envAdapter = new SelectEnvAdapter(envList);
        recyclerView.setAdapter(envAdapter);
        envAdapter.notifyDataSetChanged();
        envAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // If the user leaves with back instead of tapping, setResult is never called and
                // the caller receives RESULT_CANCELED.
                String env = envList.get(position);
                Intent i = new Intent();
                i.putExtra("urlResult", env);
                i.putExtra("envNum", position);
                setResult(RESULT_OK, i);
                finish();
            }
        });
    }
}
