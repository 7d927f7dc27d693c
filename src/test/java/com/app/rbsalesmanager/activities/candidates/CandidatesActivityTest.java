/*
 * Confirms that each card on the candidates hub starts the expected screen, by clicking it and
 * reading the intent Robolectric records as started. The cards are clicked one after another on
 * the same hub. Because the helper takes each recorded intent off the queue, each assertion sees
 * only its own click's intent. The WhatsApp card is also checked for the type extra it passes to
 * the message list.
 */
package com.app.rbsalesmanager.activities.candidates;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.bulk_candidate_schedule.BulkCandidateScheduleActivity;
import com.app.rbsalesmanager.activities.candidate_call.CandidateCallActivity;
import com.app.rbsalesmanager.activities.candidate_skills.CandidateSkillsActivity;
import com.app.rbsalesmanager.activities.manage_candidate.ManageCandidateActivity;
import com.app.rbsalesmanager.activities.messages_list_as_per_type.MessagesListAsPerTypeActivity;
import com.app.rbsalesmanager.activities.qualified_candidate.QualifiedCandidateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CandidatesActivityTest {

    /** The to-do tab's Candidate card opens the hub; each card opens its candidate screen. */
    @Test
    public void eachCardOpensItsScreen() {
        CandidatesActivity hub = Robolectric.buildActivity(CandidatesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CandidatesActivity.class)).setup().get();

        // Card ids do not match their targets by name; cvEmail opens the manage screen and
        // cvManageCandidate the skills screen, so this mapping is pinned down here.
        assertEquals(ManageCandidateActivity.class.getName(), opened(hub, R.id.cvEmail).getComponent().getClassName());
        assertEquals(CandidateCallActivity.class.getName(), opened(hub, R.id.cvCall).getComponent().getClassName());
        assertEquals(BulkCandidateScheduleActivity.class.getName(), opened(hub, R.id.cvScheduledMeetings).getComponent().getClassName());
        assertEquals(CandidateSkillsActivity.class.getName(), opened(hub, R.id.cvManageCandidate).getComponent().getClassName());
        assertEquals(QualifiedCandidateActivity.class.getName(), opened(hub, R.id.cvQualifiedCandidate).getComponent().getClassName());
        Intent whatsApp = opened(hub, R.id.cvWhatsApp);
        assertEquals(MessagesListAsPerTypeActivity.class.getName(), whatsApp.getComponent().getClassName());
        assertEquals("Candidate whatsapp list", whatsApp.getStringExtra("type"));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a card that starts nothing yields
     * null and the caller's getComponent throws.
     */
    private static Intent opened(CandidatesActivity hub, int card) {
        hub.findViewById(card).performClick();
        return shadowOf(hub).getNextStartedActivity();
    }
}
