/*
 * Tests the Insight tab of the main screen. For each topic card, the opened InformationActivityNew
 * must list the titles from that topic's JSON asset in the same order. Tapping the second article
 * must show its title and rendered description. The record button must start the topic's record
 * screen, or be hidden when the topic has none. Other tests check that a non-English locale still
 * lists the English articles, and that the common questions switch by topic tab and expand to
 * their answers. All expected text comes from the assets through JobScreens.asset.
 */
package com.fl.bloodpressure

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fl.bloodpressure.JobScreens.asset
import com.fl.bloodpressure.JobScreens.main
import com.fl.bloodpressure.JobScreens.open
import com.fl.bloodpressure.JobScreens.rows
import com.fl.bloodpressure.JobScreens.tap
import com.fl.bloodpressure.JobScreens.tapFor
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.activities.BMIRecordActivity
import com.fl.bloodpressure.activities.BloodPressureRecordActivity
import com.fl.bloodpressure.activities.BloodSugarRecordActivity
import com.fl.bloodpressure.activities.InformationActivityNew
import com.fl.bloodpressure.activities.KnowledgeDetailsActivity
import com.fl.bloodpressure.activities.MeasureHeartRateActivity
import com.fl.bloodpressure.activities.QuestionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Insight tab: topic articles and their details, and the common questions. */
@RunWith(RobolectricTestRunner::class)
class KnowledgeJobTest {

    /**
     * Reads the text of one TextView in each of the first count rows, in adapter order, and
     * returns them as strings.
     */
    private fun titles(list: RecyclerView, count: Int, id: Int) = rows(list, count).map { it.findViewById<TextView>(id).text.toString() }

    @Test
    fun eachTopicListsItsArticlesTheDetailsShowTheTappedOneAndRecordOpensItsScreen() {
        // The locale is written before any screen is built, so every screen starts under English.
        SharedPrefHelper.writeString("locale", "en")
        // Granted before the screens are built, so each record tap runs with the camera permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val insight = main(R.id.questionFragment)
        // Each entry holds a topic card, its asset file and the record screen its record button
        // should start. A null screen means the button must be hidden.
        val topics = listOf(
            Triple(R.id.lyBloodPressure, "content_bp.json", BloodPressureRecordActivity::class.java),
            Triple(R.id.lyBloodSugar, "content_bs.json", BloodSugarRecordActivity::class.java),
            Triple(R.id.ly_bmi, "content_bmi_new.json", BMIRecordActivity::class.java),
            Triple(R.id.lyHeartRate, "content_heart_rate.json", MeasureHeartRateActivity::class.java),
            Triple(R.id.ly_healthy_diet, "content_diet.json", null)
        )
        // All topics are tapped from the same main screen. This works because tapFor first empties
        // the intents that earlier topics left queued.
        for ((card, file, recordScreen) in topics) {
            val articles = asset(file, "content", "name", "description")
            val topic = tap(insight, card, InformationActivityNew::class.java)
            val list = topic.findViewById<RecyclerView>(R.id.rvBlogs)
            // The file name is the failure message, so a mismatch names the topic it came from.
            assertEquals(file, articles.map { it[0] }, titles(list, articles.size, R.id.tvTitle))

            // Row index 1 is the second article, so every asset must hold at least two articles.
            // Tapping that row must start KnowledgeDetailsActivity.
            val details = open(tapFor(rows(list, articles.size)[1]), KnowledgeDetailsActivity::class.java)
            assertEquals(articles[1][0], details.findViewById<TextView>(R.id.tv_detail).text.toString())
            val text = details.findViewById<TextView>(R.id.knowledgeDetails).text.toString()
            // The shown text must begin with the description up to its first "<br>" and contain no
            // literal "<br>", which shows the markup was rendered and not printed. For "A<br>B",
            // the text must start with "A".
            assertTrue(text, text.startsWith(articles[1][1].substringBefore("<br>")) && "<br>" !in text)

            // The record button belongs to the topic screen, not to the details screen opened
            // above.
            val record = topic.findViewById<View>(R.id.tv_record_blood)
            // The diet topic is the only entry with no record screen, and it must hide the button.
            // For every other topic, only the target of the started intent is checked, and its
            // screen is never built.
            if (recordScreen == null) assertEquals(View.GONE, record.visibility)
            else assertEquals(recordScreen.name, tapFor(record).component?.className)
        }
    }

    @Test
    fun aTopicUnderAnotherLanguageListsTheEnglishArticles() {
        // Under "fr", the blood-pressure topic must still list the titles of the English asset
        // content_bp.json.
        SharedPrefHelper.writeString("locale", "fr")
        val articles = asset("content_bp.json", "content", "name", "description")
        val topic = tap(main(R.id.questionFragment), R.id.lyBloodPressure, InformationActivityNew::class.java)
        assertEquals(articles.map { it[0] }, titles(topic.findViewById(R.id.rvBlogs), articles.size, R.id.tvTitle))
    }

    @Test
    fun questionsListByTopicTabAndExpandToTheirAnswers() {
        // The questions screen must open on the blood-pressure questions from questions_bp.json.
        val questions = tap(main(R.id.questionFragment), R.id.ly_common_questions, QuestionsActivity::class.java)
        val list = questions.findViewById<RecyclerView>(R.id.rvQs)
        val bloodPressure = asset("questions_bp.json", "data", "question", "answer")
        assertEquals(bloodPressure.map { it[0] }, titles(list, bloodPressure.size, R.id.tvQuestion))

        // Tapping the diabetes tab must refill the same RecyclerView with the questions from
        // questions_bs.json.
        questions.findViewById<View>(R.id.cl_diabetes).performClick()
        val sugar = asset("questions_bs.json", "data", "question", "answer")
        assertEquals(sugar.map { it[0] }, titles(list, sugar.size, R.id.tvQuestion))

        // The second row (index 1) is used, so the asset needs at least two questions.
        val row = rows(list, sugar.size)[1]
        val answer = row.findViewById<TextView>(R.id.tvAnswer)
        // Each answer starts collapsed. Each tap on the expand button toggles it, and when shown
        // it must hold the asset's answer text.
        assertEquals(View.GONE, answer.visibility)
        row.findViewById<View>(R.id.btnExpand).performClick()
        assertEquals(View.VISIBLE, answer.visibility)
        assertEquals(sugar[1][1], answer.text.toString())
        row.findViewById<View>(R.id.btnExpand).performClick()
        assertEquals(View.GONE, answer.visibility)
    }
}
