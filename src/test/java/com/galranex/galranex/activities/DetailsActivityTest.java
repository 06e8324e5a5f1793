package com.galranex.galranex.activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import com.galranex.galranex.R;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.galranex.galranex.utils.AesWithCbc;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A developer form task, opened with the Intent HomeScreenIndividualdevelopersFormsAdapter builds for its card. */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startOpensTheFormThroughTheServersRedirect() throws Exception {
        Session s = Session.loggedIn("9876500071");
        DetailsActivity form = Robolectric.buildActivity(DetailsActivity.class, new Intent(app, DetailsActivity.class)
                .putExtra("title", "Short survey about phones").putExtra("desc", "Answer 5 questions").putExtra("camp_id", "1301")
                .putExtra("amount", "3").putExtra("image", "https://rewardapp.example/img/form.png").putExtra("cid", "601")
                .putExtra("is_attempted", "N").putExtra("instruction", "Open the form~NL~Answer every question")
                .putExtra("protocol", "https")).setup().get();
        assertEquals("Instructions to earn ₹ 3", ((TextView) form.findViewById(R.id.instruction_heading)).getText().toString());
        assertEquals("Open the form\nAnswer every question", ((TextView) form.findViewById(R.id.instructions_list)).getText().toString());

        form.findViewById(R.id.btn_emp_save2).performClick();
        Uri page = Robo.nextStarted(form, 1000).getData();
        assertEquals("https://counter.example/formRedirect.action", page.getScheme() + "://" + page.getHost() + page.getPath());
        JSONObject sent = new JSONObject(AesWithCbc.decrypt(page.getQueryParameter("id")));
        assertEquals("1301", sent.getString("camp_id"));
        assertEquals(s.userId, sent.getString("user_id"));
    }
}
