/*
 * Replacement for the unavailable phone-book API (api/), its Twilio-token endpoint, the job-portal
 * API (api/JobPosts/) and the IVR API (FileApi/): the endpoints ApiOtherService calls.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import static stubserver.ReplacementServer.*;

/**
 * Wires request paths in three groups (PHONE, IVR and JOBS) to handlers that read request fields
 * through r.s and answer with JSON built from record lists the ReplacementServer keeps, mostly
 * calls, chats, messages, prospects, candidates, assignments and job applicants. Handlers change
 * those lists directly, so one request's effect shows in later ones: recordCall answers matching
 * pending assignments, classify marks every call of a number, and messages sets read flags that
 * the unread counts then leave out. Phone numbers are compared by their last ten digits through
 * sameNumber throughout. Prospect lists, prospect and candidate details and the duplicate check
 * come from MainApi, and register must run for any route to answer.
 */
class PhoneBookApi {

    private final ReplacementServer s;
    private final MainApi main;

    private PhoneBookApi(ReplacementServer s, MainApi main) {
        this.s = s;
        this.main = main;
    }

    static void register(ReplacementServer s, MainApi main) {
        PhoneBookApi a = new PhoneBookApi(s, main);
        // calls and their classification
        s.route(PHONE, "not_classified_call/", a::notClassifiedCalls);
        s.route(PHONE, "not_classified_count/", a::notClassifiedCount);
        s.route(PHONE, "candidate_list_call/", a::candidateCalls);
        s.route(PHONE, "call_recording/", a::recordings);
        s.route(PHONE, "add_lead/", a::addProspectFromCall);
        s.route(PHONE, "candidate_register/", a::registerCandidate);
        s.route(PHONE, "mark_as_duplicate/", r -> a.classify(r.s("enquiry_id"), "duplicate"));
        s.route(PHONE, "mark_as_spam/", r -> a.classify(r.s("id"), r.s("user_type").isEmpty() ? "Spam" : r.s("user_type")));
        s.route(PHONE, "check_duplicate_prospect/", main::checkDuplicate);
        s.route(PHONE, "phone_number_search", a::searchNumber);
        s.route(PHONE, "get_activity/", r -> s.activities("agent_number", r.s("agent_number"), r.s("start_date"), r.s("end_date")));
        // prospects
        s.route(PHONE, "prospect_list/", r -> main.prospects("Phone", r.s("category")));
        s.route(PHONE, "prospect_list_whatsapp/", r -> main.prospects(r.s("channel"), r.s("category")));
        s.route(PHONE, "prospect_list_count", a::prospectCounts);
        s.route(PHONE, "call_assignment_details/", a::prospectDetails);
        s.route(PHONE, "whatsapp_prospect_details/", a::prospectDetails);
        s.route(PHONE, "subscribe_prospect/", r -> a.success(main.markProspect(r.s("id"), "subscribed", "success")));
        s.route(PHONE, "lead_status/", a::prospectLeadStatus);
        s.route(PHONE, "prospect_to_lead/", a::prospectToLead);
        s.route(PHONE, "prospect_as_duplicate/", a::chatNumberDuplicate);
        // calling: IVR, auto dialer, international
        s.route(PHONE, "make_call/", r -> a.placeCall(r.s("agent_no"), r.s("user_no"), "regular"));
        s.route(IVR, "MakeCall", a::ivrCall);
        s.route(PHONE, "twilio_token_android/", a::twilioToken);
        s.route(PHONE, "twilio_place_call/", a::internationalCall);
        s.route(PHONE, "check_agent_international/", a::checkInternationalAgent);
        s.route(PHONE, "start_auto_dialer/", r -> a.autoDialer(r, true));
        s.route(PHONE, "stop_auto_dialer/", r -> a.autoDialer(r, false));
        s.route(PHONE, "assign_call_list/", r -> a.assigned(r, false));
        s.route(PHONE, "assign_international/", r -> a.assigned(r, true));
        s.route(PHONE, "ans_not_ans_call/", a::answeredAndNot);
        s.route(PHONE, "assign_call_report/", r -> a.callReport(r, false));
        s.route(PHONE, "report_international/", r -> a.callReport(r, true));
        s.route(PHONE, "call_list/", a::internationalInOut);
        // chat (WhatsApp, web chat, mobile chat)
        s.route(PHONE, "whatsapp_request_list/", r -> a.chatList("Whatsapp", c -> true));
        s.route(PHONE, "webchat_request_list/", r -> a.chatList("Web Chat", c -> true));
        s.route(PHONE, "mobilechat_request_list/", r -> a.chatList("Mobile Chat", c -> true));
        s.route(PHONE, "whatsapp_candidate_list", r -> a.chatList("Whatsapp", c -> is(c, "type", "candidate")));
        s.route(PHONE, "chat_count", a::chatCount);
        s.route(PHONE, "msg_list/", a::messages);
        s.route(PHONE, "twilio_outbound/", a::sendMessage);
        s.route(PHONE, "remove_from_chat_list/", a::removeChat);
        s.route(PHONE, "wa_to_call/", a::chatToCallClassification);
        // candidates
        s.route(PHONE, "manage_candidate_list/", a::phoneCandidates);
        s.route(PHONE, "user_details/", a::phoneCandidateDetails);
        s.route(PHONE, "get_candidate/", a::candidateInfo);
        s.route(PHONE, "update_candidate/", a::updateCandidate);
        s.route(PHONE, "add_as_interested_candidate/", r -> a.interested(r, true));
        s.route(PHONE, "remove_from_interested_candidate/", r -> a.interested(r, false));
        s.route(PHONE, "interested_candidates/", a::interestedCandidates);
        s.route(PHONE, "schedule_meeting", a::scheduledCandidates);
        // job portal
        s.route(JOBS, "GetListOfSkillsAndJobTitles", a::skills);
        s.route(JOBS, "GetListOfCandidates", r -> a.applicants(r, ""));
        s.route(JOBS, "GetListOfCandidatesBySearch", r -> a.applicants(r, r.s("CandidateName")));
        s.route(JOBS, "GetIamInterestedCandidateDetails/", a::recruitDetails);
        s.route(JOBS, "SaveIamInterestedCandidateDetails/", a::saveRecruit);
        s.route(JOBS, "SaveCandidateDetailsForSalesManager", a::saveAvailability);
        s.route(JOBS, "SearchCompanyList", a::companies);
    }

    // ---- shared

    /** Phone numbers match on their last ten digits, so "+91 98..." and "98..." are the same number. */
    static boolean sameNumber(String a, String b) {
        String x = a.replaceAll("\\D", ""), y = b.replaceAll("\\D", "");
        if (x.isEmpty() || y.isEmpty()) return false;
        return x.substring(Math.max(0, x.length() - 10)).equals(y.substring(Math.max(0, y.length() - 10)));
    }

    private static JsonObject success(Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("status", 200);
        o.addProperty("message", "success");
        return o;
    }

    /** The phone book answers "success" in message; a main-API style answer is turned into that. */
    private Object success(Object answer) {
        JsonObject o = (JsonObject) answer;
        if (o.get("status").getAsInt() == 200) o.addProperty("message", "success");
        return o;
    }

    private String agentName(String number) {
        for (JsonObject u : s.records("users")) if (sameNumber(str(u, "mobile_no"), number)) return str(u, "user_name");
        return number;
    }

    /** A call, a chat or a prospect, by id (their ids are kept in separate ranges). */
    private JsonObject byId(String id) {
        for (String kind : new String[]{"calls", "chats", "prospects"}) {
            JsonObject o = s.find(kind, "id", id);
            if (o != null) return o;
        }
        return null;
    }

    private static String number(JsonObject o) {
        for (String k : new String[]{"phone_no", "number", "user_mobile"}) if (!str(o, k).isEmpty()) return str(o, k);
        return "";
    }

    private List<JsonObject> callsOf(String number) {
        return newestFirst(s.where("calls", c -> sameNumber(str(c, "phone_no"), number)), "call_date");
    }

    // ---- calls and their classification

    /** One row a number among the calls not yet classified, with the number's call count. */
    private List<JsonObject> notClassified() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : newestFirst(s.where("calls", c -> !c.get("classified").getAsBoolean()), "call_date")) {
            if (rows.stream().anyMatch(o -> sameNumber(str(o, "phone_no"), str(c, "phone_no")))) continue;
            JsonObject row = c.deepCopy();
            row.addProperty("count", callsOf(str(c, "phone_no")).size());
            rows.add(row);
        }
        return rows;
    }

    private Object notClassifiedCalls(Req r) {
        List<JsonObject> rows = notClassified();
        return success("not_classified_call", rows, "call_count", String.valueOf(rows.size()));
    }

    private Object notClassifiedCount(Req r) {
        return success("not_classified_call_count", String.valueOf(notClassified().size()),
                "classified_call_count", s.where("calls", c -> c.get("classified").getAsBoolean()).size(),
                "new_prospect_count", String.valueOf(main.prospectRows("Phone", "all").size()),
                "all_whatsapp_count", String.valueOf(s.where("messages", m -> is(m, "channel", "Whatsapp") && unread(m)).size()));
    }

    /** Calls of candidates between start_date and end_date (yyyy-MM-dd), taken by agent_number if sent, each with its number's call count. */
    private Object candidateCalls(Req r) {
        String from = r.s("start_date"), to = r.s("end_date");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : newestFirst(s.where("calls", c -> is(c, "user_type", "candidate")
                && (r.s("agent_number").isEmpty() || sameNumber(str(c, "agent_number"), r.s("agent_number"))) && within(str(c, "call_date"), from, to)), "call_date")) {
            JsonObject row = c.deepCopy();
            row.addProperty("count", callsOf(str(c, "phone_no")).size());
            rows.add(row);
        }
        return success("not_classified_call", rows, "call_count", String.valueOf(rows.size()), "msg", rows.size() + " calls");
    }

    private Object recordings(Req r) {
        return success("Call_recording", s.where("calls", c -> sameNumber(str(c, "phone_no"), r.s("number")) && !str(c, "call_recording_url").isEmpty()));
    }

    /** Classifies the call (or chat, or prospect) with this id; for a call, every call of its number. */
    private Object classify(String id, String type) {
        JsonObject o = byId(id);
        if (o == null) return obj("status", 400, "message", "Not found");
        if (o.has("phone_no")) {
            for (JsonObject c : callsOf(str(o, "phone_no"))) {
                c.addProperty("classified", true);
                c.addProperty("user_type", type);
            }
        } else if (o.has("channel")) {
            o.addProperty("type", type);
        } else {
            o.addProperty("marked", type);
        }
        return success("id", id);
    }

    /** AddProspectsRequest from a call or chat: a new Phone prospect; the call is classified "prospect". */
    private Object addProspectFromCall(Req r) {
        JsonObject from = byId(r.s("id"));
        String now = MainApi.now();
        JsonObject p = s.add("prospects", "id", obj("status", from != null && from.has("channel") ? str(from, "channel") : "Phone",
                "user_name", r.s("prospect_name"), "user_email", r.s("email"), "user_mobile", r.s("mobile_no"), "category", r.s("category"),
                "user_subject", "", "user_comment", r.s("requirement"), "notes", "", "created_by", r.s("classified_by"), "country", r.s("country"),
                "prospect_date", now, "enq_date", now.substring(0, 10), "enq_time", now.substring(11), "created_at", now));
        if (from != null) classify(r.s("id"), "prospect");
        s.log("", r.s("classified_by"), "Added " + r.s("prospect_name") + " as a prospect");
        return success("id", Integer.valueOf(str(p, "id")));
    }

    /** A caller or chat contact becomes a Phone candidate (the form's Type, "candidate" by default); another Type (such as Spam) only marks it. */
    private Object registerCandidate(Req r) {
        String type = r.s("Type").isEmpty() ? "candidate" : r.s("Type").toLowerCase();
        if (!type.equals("candidate")) return classify(r.s("id"), type);
        JsonObject c = s.add("candidates", "id", obj("status", "Phone", "user_name", r.s("FirstName"), "user_mail", r.s("EmailId"),
                "user_mobile", r.s("phone_number"), "primary_skill", r.s("primary_skill"), "year_of_exp", r.s("year_of_exp"),
                "marked_by", r.s("classified_by"), "marked_date", MainApi.now(), "enq_date", MainApi.now(), "interested", false));
        if (byId(r.s("id")) != null) classify(r.s("id"), type);
        return success("id", Integer.valueOf(str(c, "id")));
    }

    /** SearchPhoneNumberModel: who the number is (prospect, candidate or lead) and its calls; msg when unknown. */
    private Object searchNumber(Req r) {
        String number = r.s("phone_no");
        Predicate<JsonObject> same = o -> sameNumber(number(o), number);
        String type = "prospect";
        List<JsonObject> found = s.where("prospects", same);
        if (found.isEmpty()) {
            found = s.where("candidates", same);
            type = "candidate";
        }
        if (found.isEmpty()) {
            found = s.where("enquiries", same);
            type = "lead";
        }
        if (found.isEmpty()) return obj("msg", "No record found for " + number);
        JsonObject o = found.get(0);
        String[] name = str(o, "user_name").split(" ", 2);
        return obj("id", Integer.valueOf(str(o, o.has("id") ? "id" : "enq_id")), "first_name", name[0], "last_name", name.length > 1 ? name[1] : "",
                "email", str(o, o.has("user_mail") ? "user_mail" : "user_email"), "phone_number", number(o), "type", type,
                "lead", type.equals("lead") || str(o, "lead").equals("true"), "subscribe", is(o, "marked", "subscribed"),
                "duplicate", is(o, "marked", "duplicate"), "call_history", callsOf(number));
    }

    // ---- prospects

    private Object prospectCounts(Req r) {
        return success("call_count", String.valueOf(main.prospectRows("Phone", r.s("category")).size()),
                "whatsapp_count", main.prospectRows("Whatsapp", r.s("category")).size(),
                "mobile_chat_count", main.prospectRows("Mobile Chat", r.s("category")).size(),
                "web_chat_count", main.prospectRows("Web Chat", r.s("category")).size());
    }

    private Object prospectDetails(Req r) {
        JsonObject p = s.find("prospects", "id", r.s("prospect_id"));
        return p == null ? obj("status", 400, "message", "Prospect not found") : success("prospect_details", main.prospectDetails(p));
    }

    /** status true: the prospect is now a lead. */
    private Object prospectLeadStatus(Req r) {
        JsonObject p = s.find("prospects", "id", r.s("id"));
        if (p == null) return obj("status", 400, "message", "Prospect not found");
        p.addProperty("lead", String.valueOf(!r.s("status").equals("false")));
        return success("id", r.s("id"));
    }

    private Object prospectToLead(Req r) {
        JsonObject p = s.find("prospects", "id", r.s("enq_id"));
        if (p == null) return obj("status", 400, "message", "Prospect not found");
        p.addProperty("lead", "true");
        s.log("", r.s("agent_number"), "Moved " + str(p, "user_name") + " to the leads");
        return obj("status", 200, "message", "Prospect moved to leads");
    }

    private Object chatNumberDuplicate(Req r) {
        for (JsonObject c : s.where("chats", c -> sameNumber(str(c, "number"), r.s("number")))) c.addProperty("type", "duplicate");
        return success();
    }

    // ---- calling

    private String time(LocalDateTime t) {
        return t.toLocalTime().withNano(0).toString();
    }

    /** Records an outbound call from the agent to the number; a pending assignment for it is answered. */
    private JsonObject recordCall(String agent, String number, String source) {
        LocalDateTime t = LocalDateTime.now();
        JsonObject call = s.add("calls", "id", obj("phone_no", number, "country_code", source.equals("twilio international") ? "" : "91",
                "agent_name", agentName(agent), "agent_number", agent, "call_date", t.toLocalDate().toString(), "call_start_time", time(t),
                "call_end_time", time(t), "call_status", "answered", "call_source", source, "direction", "Outbound",
                "user_type", "", "classified", false, "user_source", "", "call_recording_url", ""));
        for (JsonObject a : s.where("assignments", a -> sameNumber(str(a, "mobile_number"), number) && is(a, "call_status", "pending"))) {
            a.addProperty("call_status", "Answered");
            a.addProperty("date", t.toLocalDate().toString());
            a.addProperty("call_start_time", time(t));
            a.addProperty("call_end_time", time(t));
        }
        s.log("", agent, "Called " + number);
        return call;
    }

    private Object placeCall(String agent, String number, String source) {
        if (number.isEmpty() || agent.isEmpty()) return obj("status", 400, "message", "Agent and user numbers are needed");
        return success("id", Integer.valueOf(str(recordCall(agent, number, source), "id")));
    }

    /** IVR MakeCall (query map): connects AgentNo with CallerNo. */
    private Object ivrCall(Req r) {
        if (r.s("key").isEmpty() || r.s("CallerNo").isEmpty() || r.s("AgentNo").isEmpty()) return obj("status", "Missing key, caller or agent number");
        recordCall(r.s("AgentNo"), r.s("CallerNo"), "regular");
        return obj("status", "success");
    }

    /** A Twilio-style access token (JWT shape) for the identity, as plain text. */
    private Object twilioToken(Req r) {
        String identity = r.s("identity").isEmpty() ? "agent" : r.s("identity");
        long now = System.currentTimeMillis() / 1000;
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // The token has Twilio's header and a grants claim, but its third part is only Base64 of a
        // fixed text and the identity, not an HS256 signature, and it has no iss or sub claim; a
        // real Twilio access token is signed with the API key secret and names the API key and
        // account in those claims.
        String header = b64.encodeToString("{\"typ\":\"JWT\",\"alg\":\"HS256\",\"cty\":\"twilio-fpa;v=1\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64.encodeToString(GSON.toJson(obj("jti", "SK-" + now, "iat", now, "exp", now + 3600,
                "grants", obj("identity", identity, "voice", obj("incoming", obj("allow", true))))).getBytes(StandardCharsets.UTF_8));
        String token = header + "." + payload + "." + b64.encodeToString(("replacement-" + identity).getBytes(StandardCharsets.UTF_8));
        s.records("twilio_tokens").add(obj("identity", identity, "token", token));
        return Reply.text(200, token);
    }

    /** Twilio international call: answered with the call resource the way Twilio reports it. */
    private Object internationalCall(Req r) {
        JsonObject call = recordCall(r.s("agent_no"), r.s("user_no"), "twilio international");
        // Twilio call SIDs are "CA" followed by 32 hex characters, while here the SID is "CA" plus
        // the stored call's id, and the reply carries only five of the call resource's fields.
        return obj("sid", "CA" + str(call, "id"), "status", "queued", "from", r.s("agent_no"), "to", r.s("user_no"), "direction", "outbound-api");
    }

    private Object checkInternationalAgent(Req r) {
        boolean agent = s.where("users", u -> sameNumber(str(u, "mobile_no"), r.s("agent_number")) && u.has("international_agent")
                && u.get("international_agent").getAsBoolean()).size() > 0;
        return success("International_agent", agent);
    }

    private List<JsonObject> assignments(String agent, boolean international, Predicate<JsonObject> p) {
        return s.where("assignments", a -> sameNumber(str(a, "assign_for"), agent) && a.get("international").getAsBoolean() == international && p.test(a));
    }

    private boolean dialerOn(String agent) {
        return s.where("dialers", d -> sameNumber(str(d, "agent_number"), agent)).size() > 0;
    }

    /** Start puts the agent's dialer on and answers the calls still to make; stop puts it off. */
    private Object autoDialer(Req r, boolean start) {
        String agent = r.s("agent_number");
        s.records("dialers").removeIf(d -> sameNumber(str(d, "agent_number"), agent));
        if (!start) return obj("status", 200, "message", "Successfully Stop.");
        s.records("dialers").add(obj("agent_number", agent, "started_at", MainApi.now()));
        List<JsonObject> pending = assignments(agent, false, a -> is(a, "call_status", "pending"));
        return obj("status", 200, "message", "Successfully Start.", "assigned_call_list", pending, "auto_dialer_status", true, "is_completed", pending.isEmpty());
    }

    /** The agent's calls still to make; is_completed once every assigned call was made. */
    private Object assigned(Req r, boolean international) {
        String agent = r.s("agent_number");
        List<JsonObject> pending = assignments(agent, international, a -> is(a, "call_status", "pending"));
        return success("assigned_call_list", pending, "is_completed", pending.isEmpty(), "auto_dialer_status", dialerOn(agent));
    }

    private Object answeredAndNot(Req r) {
        String agent = r.s("agent_number");
        return success("Answered_calls", assignments(agent, false, a -> is(a, "call_status", "Answered")),
                "not_answered_calls", assignments(agent, false, a -> is(a, "call_status", "Not Answered")),
                "skip_calls_list", assignments(agent, false, a -> is(a, "call_status", "Skip")));
    }

    /** Assigned calls of the agent with call_type as their outcome, dated between start_date and end_date. */
    private Object callReport(Req r, boolean international) {
        String from = r.s("start_date"), to = r.s("end_date");
        return success("call_list", assignments(r.s("agent_number"), international, a -> is(a, "call_status", r.s("call_type"))
                && within(str(a, "date"), from, to)));
    }

    /** International calls (call_type Inbound or Outbound) of the agent in agent_no, of every agent without one, as call_list rows. */
    private Object internationalInOut(Req r) {
        String from = r.s("start_date"), to = r.s("end_date");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : newestFirst(s.where("calls", c -> is(c, "call_source", "twilio international") && is(c, "direction", r.s("call_type"))
                && (r.s("agent_no").isEmpty() || sameNumber(str(c, "agent_number"), r.s("agent_no"))) && within(str(c, "call_date"), from, to)), "call_date")) {
            rows.add(obj("first_name", whoIsAssigned(str(c, "phone_no")), "mobile_number", str(c, "phone_no"), "type", str(c, "direction"),
                    "assign_for", str(c, "agent_number"), "call_status", str(c, "call_status"), "date", str(c, "call_date"),
                    "call_start_time", str(c, "call_start_time"), "call_end_time", str(c, "call_end_time"), "call_recording_url", str(c, "call_recording_url")));
        }
        return success("call_list", rows);
    }

    private String whoIs(String number) {
        for (String kind : new String[]{"prospects", "candidates", "enquiries"}) {
            for (JsonObject o : s.records(kind)) if (sameNumber(str(o, "user_mobile"), number)) return str(o, "user_name");
        }
        return number;
    }

    // ---- chat

    static boolean unread(JsonObject m) {
        return is(m, "message_type", "Inbound") && !m.get("read").getAsBoolean();
    }

    /** The channel's conversations (not removed), with the unread count of each. */
    private Object chatList(String channel, Predicate<JsonObject> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.where("chats", c -> is(c, "channel", channel) && !c.get("removed").getAsBoolean() && p.test(c))) {
            JsonObject row = c.deepCopy();
            row.addProperty("individual_whatsapp_count", String.valueOf(s.where("messages", m -> sameNumber(str(m, "number"), str(c, "number"))
                    && is(m, "channel", channel) && unread(m)).size()));
            rows.add(row);
        }
        return success("number_list", rows);
    }

    private Object chatCount(Req r) {
        return success("whatsapp_count", unreadOf("Whatsapp"), "mobile_chat_count", unreadOf("Mobile Chat"), "web_chat_count", unreadOf("Web Chat"));
    }

    private int unreadOf(String channel) {
        return s.where("messages", m -> is(m, "channel", channel) && unread(m)).size();
    }

    static final DateTimeFormatter CHAT_TIME = DateTimeFormatter.ofPattern("dd MMMM yyyy hh:mm a", Locale.ENGLISH);

    /** Messages with the number on a channel ("all" or empty: every channel), oldest first, with their date_time. */
    static List<JsonObject> conversation(ReplacementServer s, String number, String channel) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : s.where("messages", m -> sameNumber(str(m, "number"), number) && matches(m, "channel", channel))) {
            JsonObject row = m.deepCopy();
            row.addProperty("date_time", LocalDateTime.parse(str(m, "sent_at").replace(' ', 'T')).format(CHAT_TIME));
            list.add(row);
        }
        list.sort(Comparator.comparing((JsonObject m) -> str(m, "sent_at")));
        return list;
    }

    /** The conversation with the number on the channel; the reader (read_by) marks it read. */
    private Object messages(Req r) {
        List<JsonObject> list = conversation(s, r.s("number"), r.s("channel"));
        if (!r.s("read_by").isEmpty()) {
            for (JsonObject m : s.where("messages", m -> sameNumber(str(m, "number"), r.s("number")) && matches(m, "channel", r.s("channel")))) {
                m.addProperty("read", true);
            }
        }
        JsonObject chat = s.where("chats", c -> sameNumber(str(c, "number"), r.s("number"))).stream().findFirst().orElse(new JsonObject());
        return success("msg_list", list, "email", str(chat, "email"));
    }

    /** WhatsApp message from the agent to the number in "From" (the app's field name). */
    private Object sendMessage(Req r) {
        String number = r.s("From");
        if (number.isEmpty() || r.s("Body").isEmpty()) return obj("status", 400, "message", "Number and message are needed");
        s.add("messages", "id", obj("number", number, "channel", "Whatsapp", "message", r.s("Body"), "message_type", "Outbound",
                "message_by", agentName(r.s("agent_number")), "sent_at", MainApi.now(), "sms_status", "sent", "read", true));
        if (s.where("chats", c -> sameNumber(str(c, "number"), number) && is(c, "channel", "Whatsapp")).isEmpty()) {
            s.add("chats", "id", obj("number", number, "user_name", whoIs(number), "type", "", "channel", "Whatsapp", "email", "", "removed", false));
        }
        s.log("", r.s("agent_number"), "Sent a WhatsApp message to " + number);
        return success();
    }

    /** channel is the chat screen's input type (whatsapp, webchat, mobilechat) or the channel's name. */
    private Object removeChat(Req r) {
        for (JsonObject c : s.where("chats", c -> sameNumber(str(c, "number"), r.s("phone_number")) && str(c, "channel").replace(" ", "").equalsIgnoreCase(r.s("channel").replace(" ", "")))) {
            c.addProperty("removed", true);
        }
        return success("detail", "Removed from the chat list");
    }

    /** The chat contact (user_id: the chat's id, or its number) goes to call classification as a not classified call. */
    private Object chatToCallClassification(Req r) {
        JsonObject chat = s.find("chats", "id", r.s("user_id"));
        String number = chat == null ? r.s("user_id") : str(chat, "number");
        LocalDateTime t = LocalDateTime.now();
        s.add("calls", "id", obj("phone_no", number, "country_code", "91", "agent_name", "", "agent_number", "", "call_date", t.toLocalDate().toString(),
                "call_start_time", time(t), "call_end_time", time(t), "call_status", "whatsapp", "call_source", "regular", "direction", "Inbound",
                "user_type", "", "classified", false, "user_source", chat == null ? "Whatsapp" : str(chat, "channel"), "call_recording_url", ""));
        return success();
    }

    // ---- candidates (phone side)

    private Object phoneCandidates(Req r) {
        JsonObject out = (JsonObject) main.candidates("Phone");
        out.addProperty("manage_candidate_count", String.valueOf(out.getAsJsonArray("enquiry_lists").size()));
        return out;
    }

    private Object phoneCandidateDetails(Req r) {
        JsonObject c = s.find("candidates", "id", r.s("enq_id"));
        return c == null ? obj("status", 400, "message", "Candidate not found") : main.candidateDetails(c);
    }

    /** The fields of BulkCallCandidateInfoModel kept on a candidate besides name, e-mail and number. */
    static final String[] INFO = {"year_of_exp", "technology", "current_ctc", "current_profession", "expected_job_role", "expected_ctc",
            "notice_period", "location", "current_organization", "projects", "negotiable", "communication", "offer", "job_change_reason",
            "agree_for_relocation", "preferred_location", "source", "remark", "additional_notes", "job_role_description", "ctc_negotiable",
            "ctc_market_standard", "ctc_hike", "relevant_exp", "last_day_in_organization", "schedule_meeting_day", "schedule_meeting_time"};

    private JsonObject candidateOf(String number) {
        return s.where("candidates", c -> sameNumber(str(c, "user_mobile"), number)).stream().findFirst().orElse(null);
    }

    /** BulkCallCandidateInfoModel of the number; an assigned call not yet a candidate gives its name and number. */
    private Object candidateInfo(Req r) {
        String number = r.s("user_no");
        JsonObject c = candidateOf(number);
        JsonObject out = obj("name", c != null ? str(c, "user_name") : whoIsAssigned(number), "email", c != null ? str(c, "user_mail") : "",
                "phone_number", Long.valueOf(number.replaceAll("\\D", "").isEmpty() ? "0" : number.replaceAll("\\D", "")));
        for (String k : INFO) out.addProperty(k, c == null ? "" : str(c, k));
        return out;
    }

    private String whoIsAssigned(String number) {
        for (JsonObject a : s.records("assignments")) if (sameNumber(str(a, "mobile_number"), number)) return str(a, "first_name");
        return whoIs(number);
    }

    /** Saves the call form on the number's candidate (a new Phone candidate when there is none). */
    private Object updateCandidate(Req r) {
        String number = r.s("user_no").isEmpty() ? r.s("phone_number") : r.s("user_no");
        JsonObject c = candidateOf(number);
        if (c == null) {
            c = s.add("candidates", "id", obj("status", "Phone", "user_mobile", number, "marked_by", r.s("agent_no"), "marked_date", MainApi.now(),
                    "enq_date", MainApi.now(), "interested", false, "subject", "", "message", "", "website_source", ""));
        }
        if (!r.s("name").isEmpty()) c.addProperty("user_name", r.s("name"));
        if (!r.s("email").isEmpty()) c.addProperty("user_mail", r.s("email"));
        for (String k : INFO) if (r.in.has(k)) c.addProperty(k, r.s(k));
        if (r.in.has("technology")) c.addProperty("primary_skill", r.s("technology"));
        // the app sends "day time"; the time column keeps the time
        if (r.in.has("schedule_meeting_time")) c.addProperty("schedule_meeting_time", r.s("schedule_meeting_time").replaceFirst("^.* ", ""));
        return success("id", Integer.valueOf(str(c, "id")), "detail", "Candidate details updated");
    }

    private Object interested(Req r, boolean yes) {
        JsonObject c = candidateOf(r.s("phone_no"));
        if (c == null) {
            if (!yes) return obj("status", 400, "msg", "Not an interested candidate", "message", "Not an interested candidate");
            c = s.add("candidates", "id", obj("status", "Phone", "user_name", whoIs(r.s("phone_no")), "user_mail", "", "user_mobile", r.s("phone_no"),
                    "marked_by", r.s("agent_number"), "marked_date", MainApi.now(), "enq_date", MainApi.now()));
        }
        c.addProperty("interested", yes);
        String msg = yes ? "Added as interested candidate" : "Removed from interested candidates";
        return success("msg", msg);
    }

    /** InterestedCandidateModel: the interested candidates' calls, and those who wrote on WhatsApp. */
    private Object interestedCandidates(Req r) {
        List<JsonObject> calls = new ArrayList<>(), whatsapp = new ArrayList<>();
        for (JsonObject c : s.where("candidates", c -> c.has("interested") && c.get("interested").getAsBoolean())) {
            String number = str(c, "user_mobile");
            String[] name = str(c, "user_name").split(" ", 2);
            JsonObject user = obj("first_name", name[0], "last_name", name.length > 1 ? name[1] : "", "email", str(c, "user_mail"), "phone_number", number);
            List<JsonObject> its = callsOf(number);
            if (!its.isEmpty()) {
                JsonObject last = its.get(0);
                calls.add(obj("id", Integer.valueOf(str(c, "id")), "user_data", user, "country_code", 91, "phone_no", Long.valueOf(number.replaceAll("\\D", "")),
                        "call_date", str(last, "call_date"), "call_start_time", str(last, "call_start_time"), "call_end_time", str(last, "call_end_time"),
                        "call_status", str(last, "call_status"), "call_recording_url", str(last, "call_recording_url"), "call_source", str(last, "call_source"),
                        "user_source", str(last, "user_source"), "agent_name", str(last, "agent_name"), "count", its.size()));
            }
            if (!s.where("messages", m -> sameNumber(str(m, "number"), number) && is(m, "channel", "Whatsapp")).isEmpty()) {
                whatsapp.add(obj("id", str(c, "id"), "user_name", str(c, "user_name"), "number", number));
            }
        }
        return obj("interested_candidates_call", calls, "call_count", String.valueOf(calls.size()), "interested_candidates_whatsapp", whatsapp);
    }

    /** Candidates with a meeting day set ("dic"), between start_date and end_date (yyyy-MM-dd), whom the agent in agent_number called or marked. */
    private Object scheduledCandidates(Req r) {
        String agent = r.s("agent_number"), from = r.s("start_date"), to = r.s("end_date");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.where("candidates", c -> !str(c, "schedule_meeting_day").isEmpty() && within(str(c, "schedule_meeting_day"), from, to) && (sameNumber(str(c, "marked_by"), agent)
                || callsOf(str(c, "user_mobile")).stream().anyMatch(k -> sameNumber(str(k, "agent_number"), agent))))) {
            rows.add(obj("user_name", str(c, "user_name"), "phone_number", Long.valueOf(str(c, "user_mobile").replaceAll("\\D", "")),
                    "schedule_meeting_day", str(c, "schedule_meeting_day"), "schedule_meeting_time", str(c, "schedule_meeting_time")));
        }
        return success("dic", rows);
    }

    // ---- job portal

    private static JsonObject portal(String message, Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("IsCallSuccessful", true);
        o.addProperty("Message", message);
        return o;
    }

    /** Skills with their job titles and the counts of the company's applicants for each. */
    private Object skills(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject skill : s.records("job_skills")) {
            JsonObject o = skill.deepCopy();
            JsonArray titles = new JsonArray();
            for (JsonElement t : skill.getAsJsonArray("JobTitlesList")) {
                JsonObject title = t.getAsJsonObject().deepCopy();
                List<JsonObject> apps = s.where("job_applicants", a -> is(a, "SkillID", str(skill, "SkillID")) && is(a, "JobID", str(title, "JobID")));
                title.addProperty("TotalCandidates", String.valueOf(apps.size()));
                title.addProperty("VisibleCandidates", String.valueOf(apps.stream().filter(a -> a.get("IsVisible").getAsBoolean()).count()));
                titles.add(title);
            }
            o.add("JobTitlesList", titles);
            List<JsonObject> apps = s.where("job_applicants", a -> is(a, "SkillID", str(skill, "SkillID")));
            o.addProperty("TotalCandidates", String.valueOf(apps.size()));
            o.addProperty("TotalVisibleCandidates", String.valueOf(apps.stream().filter(a -> a.get("IsVisible").getAsBoolean()).count()));
            o.addProperty("TotalCandidatesWithCompany", String.valueOf(apps.stream().filter(a -> is(a, "CompanyID", r.s("CompanyID"))).count()));
            out.add(o);
        }
        return portal("Skills", "SkillsList", out);
    }

    /** Visible applicants for the skill and job title; the search also matches name and e-mail. */
    private Object applicants(Req r, String search) {
        String text = search.toLowerCase();
        List<JsonObject> list = s.where("job_applicants", a -> a.get("IsVisible").getAsBoolean() && matches(a, "SkillID", r.s("SkillId"))
                && matches(a, "JobID", r.s("JobId")) && (text.isEmpty()
                || (str(a, "FirstName") + " " + str(a, "LastName") + " " + str(a, "Email")).toLowerCase().contains(text)));
        return portal(list.size() + " candidates", "JobApplicantsList", list);
    }

    private Object recruitDetails(Req r) {
        JsonObject d = s.where("recruits", c -> sameNumber(str(c, "Contact"), r.s("Contact"))).stream().findFirst().orElse(null);
        if (d == null) return portal("No details saved for " + r.s("Contact"));
        return portal("Candidate details", "CandidateDetails", d);
    }

    /** AddRecruitmentRequest: saved (or updated) by contact number. */
    private Object saveRecruit(Req r) {
        if (r.s("Contact").isEmpty()) return obj("IsCallSuccessful", false, "Message", "Contact is needed");
        s.records("recruits").removeIf(c -> sameNumber(str(c, "Contact"), r.s("Contact")));
        s.records("recruits").add(obj("Name", r.s("Name"), "Contact", r.s("Contact"), "EmailId", r.s("EmailId"), "Experience", r.s("Experience"),
                "PrimarySkill", r.s("PrimarySkill")));
        return portal("Candidate details saved");
    }

    /** SaveCandidateFromSoftRequest: the applicant's availability, kept on the applicant, whose notice period and visibility it updates. */
    private Object saveAvailability(Req r) {
        JsonObject a = s.find("job_applicants", "CandId", r.s("CandId"));
        if (a == null) return obj("IsCallSuccessful", false, "Message", "Candidate not found");
        a.add("availability", r.in.deepCopy());
        if (!r.s("NoticePeriod").isEmpty()) a.addProperty("NoticePeriod", r.s("NoticePeriod"));
        if (!r.s("IsVisible").isEmpty()) a.addProperty("IsVisible", Boolean.parseBoolean(r.s("IsVisible")));
        return portal("Availability saved");
    }

    private Object companies(Req r) {
        List<String> names = new ArrayList<>();
        for (JsonObject c : s.records("companies")) {
            if (str(c, "CompanyName").toLowerCase().contains(r.s("SearchString").toLowerCase())) names.add(str(c, "CompanyName"));
        }
        return portal(names.size() + " companies", "CompanyList", names);
    }
}
