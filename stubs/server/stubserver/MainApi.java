/*
 * Replacement for the unavailable main API (wp-json/salesmanagerapp/): the endpoints of IAppAPIs
 * that AuthApiService calls, working on the replacement server's records.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.ReplacementServer.*;

/**
 * Answers the main API's requests from the replacement server's in-memory record lists. register
 * binds each path under MAIN to a handler; each handler reads its fields through Req, looks up or
 * changes records in the one shared ReplacementServer (enquiries, comments, prospects, web leads,
 * candidates, meetings, notifications, actions, mails), and answers through ok or fail. Lead lists
 * pass through leads, which filters and orders newest first, and then through row, which adds the
 * fields the list screens read. Most changes to a lead also add a thread entry through comment and
 * an activity through s.log. Estimates, whether stored by a manual quote or filled in for details,
 * come from efforts.
 */
class MainApi {

    private final ReplacementServer s;

    private MainApi(ReplacementServer s) {
        this.s = s;
    }

    /**
     * Some paths share a handler (search and search-test, quote-sent-latest and prospect-sent),
     * and the lambda routes fix the arguments of a shared handler such as mail, markWebLead or
     * markProspect.
     */
    static MainApi register(ReplacementServer s) {
        MainApi a = new MainApi(s);
        s.route(MAIN, "login", a::login);
        s.route(MAIN, "enquiry_test", a::enquiryList);
        s.route(MAIN, "make-favourite", a::favourite);
        s.route(MAIN, "categories", a::categories);
        s.route(MAIN, "search", a::search);
        s.route(MAIN, "search-test", a::search);
        s.route(MAIN, "statuswise-test", a::statusWise);
        s.route(MAIN, "history", a::history);
        s.route(MAIN, "advanced-search", a::advancedSearch);
        s.route(MAIN, "enquiry_by_user", a::enquiriesByUser);
        s.route(MAIN, "myfavourite", a::myFavourites);
        s.route(MAIN, "statistics", a::statistics);
        s.route(MAIN, "categorywiseleads", a::categoryWise);
        s.route(MAIN, "leadbreaks", a::leadBreaks);
        s.route(MAIN, "notification-count", a::notificationCount);
        s.route(MAIN, "call-to-action-count", a::actionCount);
        s.route(MAIN, "enquiry-details", a::enquiryDetails);
        s.route(MAIN, "changestatus_test", a::changeStatus);
        s.route(MAIN, "list-comments-test", a::comments);
        s.route(MAIN, "do_comments_test", a::addComment);
        s.route(MAIN, "delete-lead", a::deleteLead);
        // The thread text ends in "to " because mail appends the recipient, giving e.g. "sent a
        // quick call mail to " followed by the address.
        s.route(MAIN, "app-calc-quick-call", r -> a.mail(r, "quick_call", "sent a quick call mail to "));
        s.route(MAIN, "app-calc-insights-mail", r -> a.mail(r, "insights_mail", "sent an insights mail to "));
        s.route(MAIN, "set-alias", a::setAlias);
        s.route(MAIN, "proposal-shared", a::proposalShared);
        s.route(MAIN, "manualquote", a::addLead);
        s.route(MAIN, "walk-in-leads", a::addWalkIn);
        s.route(MAIN, "hire-developer-api", a::hireDeveloper);
        s.route(MAIN, "sales-manager-lists", a::salesManagers);
        s.route(MAIN, "add-call-scheduling", a::addMeeting);
        s.route(MAIN, "list-call-scheduling", a::meetings);
        s.route(MAIN, "web-leads", a::webLeads);
        s.route(MAIN, "web-lead-details", a::webLeadDetails);
        s.route(MAIN, "web-lead-status-change", a::webLeadStatus);
        s.route(MAIN, "mark-email-inquiry-as-duplicate", r -> a.markWebLead(r, "duplicate", "Marked as duplicate"));
        s.route(MAIN, "web-lead-delete", a::deleteWebLead);
        s.route(MAIN, "download-our-app-mail", r -> a.mail(r, "download_app_mail", "sent the app download mail to "));
        s.route(MAIN, "add-as-candidate", a::webLeadAsCandidate);
        s.route(MAIN, "create-prospect", a::createProspect);
        s.route(MAIN, "check-prospect-duplicate", a::checkDuplicate);
        // This path always lists the email channel; only the category comes from the request.
        s.route(MAIN, "prospect-lists/", r -> a.prospects("email", r.s("category")));
        s.route(MAIN, "prospect-details", a::prospectDetails);
        s.route(MAIN, "mark-prospect-as-subscriber", r -> a.markProspect(r.s("enquiry_id"), "subscribed", "Marked as subscriber"));
        // Whatever enq_status is sent goes into the prospect's marked field, so a status change
        // also takes the prospect out of the open lists.
        s.route(MAIN, "changestatus_prospect", r -> a.markProspect(r.s("enquiry_id"), r.s("enq_status"), "Status changed"));
        s.route(MAIN, "quote-sent-latest", a::prospectToLead);
        s.route(MAIN, "prospect-sent", a::prospectToLead);
        s.route(MAIN, "todo-count", a::todoCount);
        // Only candidates whose status is "email" are listed.
        s.route(MAIN, "candidate-lists", r -> a.candidates("email"));
        s.route(MAIN, "candidate-details", a::candidateDetails);
        s.route(MAIN, "all-notifications", a::allNotifications);
        s.route(MAIN, "notifications-based-on-type", a::notificationsOfType);
        s.route(MAIN, "notifications-based-on-type-count", a::notificationTypeCounts);
        s.route(MAIN, "call-to-action/", a::addAction);
        s.route(MAIN, "call-to-action-list", a::actions);
        s.route(MAIN, "status-update", a::updateAction);
        s.route(MAIN, "activity-log", a::activityLog);
        // The click count is the number of stored web_chat_clicks records, sent as a string.
        s.route(MAIN, "user-click-count", r -> ok("User clicks", "user_click", String.valueOf(s.records("web_chat_clicks").size())));
        s.route(MAIN, "candidate-email", a::candidateEmail);
        return a;
    }

    /** Multipart user_email/user_pass; stores the device token. Wrong credentials: status 400 in the body. */
    private Object login(Req r) {
        // The user is looked up by e-mail, so an unknown address and a wrong password give the
        // same failure.
        JsonObject u = s.find("users", "user_email", r.s("user_email"));
        if (u == null || !str(u, "user_pass").equals(r.s("user_pass"))) return fail("Invalid username/password");
        // Each successful login overwrites the device token and type on the stored user.
        u.addProperty("device_token", r.s("device_token"));
        u.addProperty("device_type", r.s("device_type"));
        return ok("Login successfully", "user_id", str(u, "user_id"), "user_name", str(u, "user_name"),
                "user_email", str(u, "user_email"), "user_pic", str(u, "user_pic"),
                "mobile_no", str(u, "mobile_no"), "user_role", str(u, "user_role"));
    }

    // ---- enquiries (leads)

    static final int PAGE = 20;
    /** Source keys of the statistics charts, in the order of their cat_/month_ lists. */
    static final String[][] SOURCES = {{"cc", "web"}, {"cc_app", "app"}, {"manual", "manual"}, {"call", "call"},
            {"webchat", "Web Chat"}, {"mobilechat", "cc"}, {"whatsapp", "Whatsapp"}, {"walkin", "walkin"}};

    /** The list row of a lead: its record plus the number of leads from the same e-mail. */
    private JsonObject row(JsonObject e) {
        // The copy keeps the list-only fields below off the stored lead.
        JsonObject c = e.deepCopy();
        c.addProperty("user_mail", str(e, "user_email"));
        // count includes the lead itself: two stored leads from one address each show count 2.
        c.addProperty("count", s.where("enquiries", o -> is(o, "user_email", str(e, "user_email"))).size());
        c.addProperty("app_category", str(e, "category_text"));
        // A lead whose proposal was never shared gets a "no" entry, so every row carries
        // proposal_shared.
        if (!c.has("proposal_shared")) c.add("proposal_shared", obj("shared", "no", "shared_date", ""));
        return c;
    }

    private JsonArray rows(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject e : list) a.add(row(e));
        return a;
    }

    /** Leads matching the common filters, newest first. Dates are yyyy-MM-dd, both ends included. */
    private List<JsonObject> leads(String from, String to, String category, String source, Predicate<JsonObject> more) {
        return newestFirst(s.where("enquiries", e -> {
            // The day is the first ten characters of enq_date, the yyyy-MM-dd part of now()'s
            // format; a shorter value gives an empty day.
            String day = str(e, "enq_date").length() >= 10 ? str(e, "enq_date").substring(0, 10) : "";
            return within(day, from, to)
                    && matches(e, "category", category) && matches(e, "enq_through", source) && more.test(e);
        }), "enq_date");
    }

    private int unreadNotifications() {
        // Every stored notification must carry an is_read boolean, since it is read without a
        // check.
        return s.where("notifications", n -> !n.get("is_read").getAsBoolean()).size();
    }

    /** Period, domain and source filters; 20 rows a page, page from "currentpage". */
    private Object enquiryList(Req r) {
        List<JsonObject> list = leads(r.s("start_date"), r.s("end_date"), r.s("category"), r.s("enq_through"), e -> true);
        // An absent or lower page number becomes page 1; notification_count is sent as a string.
        return ok("Enquiry list", "enquiry_lists", rows(page(list, Math.max(1, r.i("currentpage", 1)), PAGE)),
                "total_pages", pages(list.size(), PAGE), "notification_count", String.valueOf(unreadNotifications()));
    }

    /** favourite "yes" marks the lead, anything else unmarks it; the change goes into the lead's thread and is returned flat. */
    private Object favourite(Req r) {
        JsonObject e = s.find("enquiries", "enq_id", r.s("enquiry_id"));
        if (e == null) return fail("Enquiry not found");
        // Only "yes" in any letter case marks the lead: "YES" marks it, "" or "no" unmarks it.
        String fav = r.s("favourite").equalsIgnoreCase("yes") ? "yes" : "no";
        e.addProperty("favourite", fav);
        JsonObject c = comment(e, r.s("user_id"), "fav_change", fav.equals("yes") ? "marked this lead as favourite" : "removed this lead from favourites");
        s.log(r.s("user_id"), "", (fav.equals("yes") ? "Marked " : "Unmarked ") + str(e, "user_name") + " as favourite");
        // The thread entry's fields are merged into the answer beside ok's own.
        return merge(ok(fav.equals("yes") ? "Marked as favourite" : "Removed from favourites"), c);
    }

    private Object categories(Req r) {
        return ok("Categories", "categories", s.records("categories"));
    }

    /** search_text over name, e-mail, mobile, alias, domain and id; search-test also filters by status, domain and source. */
    private Object search(Req r) {
        String text = r.s("search_text").toLowerCase();
        // The fields are joined with spaces into one lowercased string, so the search is
        // case-blind and an empty search text matches nothing.
        List<JsonObject> list = leads("", "", r.s("category"), r.s("enq_through"), e -> matches(e, "status", r.s("enq_status"))
                && !text.isEmpty() && (str(e, "user_name") + " " + str(e, "user_email") + " " + str(e, "user_mobile") + " "
                + str(e, "alias") + " " + str(e, "category_text") + " " + str(e, "enq_id")).toLowerCase().contains(text));
        return ok(list.size() + " enquiries found", "enquiry_lists", rows(list));
    }

    /**
     * Leads of one status. pagination_count 0 gives every row; N gives rows N-20 up to N, with
     * next_pagination N+20 (an empty page ends the paging).
     */
    private Object statusWise(Req r) {
        List<JsonObject> list = leads("", "", r.s("category"), r.s("enq_through"),
                e -> matches(e, "status", r.s("enq_status")) && matches(e, "nationality", r.s("nationality")));
        int upTo = r.i("pagination_count", 0);
        // The page is upTo / 20 in integer division: a count of 40 gives page 2, a count of 30
        // gives page 1.
        List<JsonObject> shown = upTo <= 0 ? list : page(list, upTo / PAGE, PAGE);
        // next_pagination stays 0 when no count was sent, so the app does not ask for another
        // page.
        return ok("Enquiry list", "enquiry_lists", rows(shown), "lead_count", list.size(), "next_pagination", upTo <= 0 ? 0 : upTo + PAGE);
    }

    /** The leads of the month that "date" (dd-MM-yyyy) falls in; the History tab sends the domain's name as category. */
    private Object history(Req r) {
        String day = ddMMyyyy(r.s("date"));
        // An absent or unreadable date falls back to the current month.
        YearMonth month = day.isEmpty() ? YearMonth.now() : YearMonth.from(LocalDate.parse(day));
        // The category is not given to leads but tested in the predicate, so the request's value
        // may match either the stored category value or its display text.
        List<JsonObject> list = leads(month.atDay(1).toString(), month.atEndOfMonth().toString(), "", r.s("enq_through"),
                e -> matches(e, "category", r.s("category")) || is(e, "category_text", r.s("category")));
        return ok("History", "enquiry_lists", rows(list));
    }

    /** The filter screen's request: dates dd-MM-yyyy and lists of statuses, sources, locations and domains; paged. */
    private Object advancedSearch(Req r) {
        // Both ends are turned into yyyy-MM-dd; an unreadable one becomes empty.
        String from = ddMMyyyy(r.s("start_date")), to = ddMMyyyy(r.s("end_date"));
        List<JsonObject> list = leads(from, to, "", "", e -> inList(r, "status", e, "status") && inList(r, "enq_through", e, "enq_through")
                && inList(r, "location", e, "nationality") && inList(r, "categories", e, "category"));
        return ok("Enquiry list", "enquiry_lists", rows(page(list, Math.max(1, r.i("currentpage", 1)), PAGE)), "total_pages", pages(list.size(), PAGE));
    }

    private static String ddMMyyyy(String date) {
        try {
            // Any parse failure, null included, is caught and gives an empty string; a good date
            // comes back in ISO form.
            return LocalDate.parse(date, DateTimeFormatter.ofPattern("dd-MM-yyyy")).toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** An absent or empty list in the request matches everything. */
    private static boolean inList(Req r, String key, JsonObject e, String field) {
        // A key that is missing, not an array or an empty array does not narrow the result.
        if (!r.in.has(key) || !r.in.get(key).isJsonArray() || r.in.getAsJsonArray(key).size() == 0) return true;
        // One matching value in the list is enough.
        for (JsonElement v : r.in.getAsJsonArray(key)) if (is(e, field, v.getAsString())) return true;
        return false;
    }

    private Object enquiriesByUser(Req r) {
        // The client's leads are found by enq_user_email.
        List<JsonObject> list = leads("", "", r.s("category"), r.s("enq_through"), e -> is(e, "user_email", r.s("enq_user_email")));
        return ok("Enquiry list", "enquiry_lists", rows(list));
    }

    private Object myFavourites(Req r) {
        return ok("My favourites", "enquiry_lists", rows(leads("", "", "", "", e -> is(e, "favourite", "yes"))));
    }

    // ---- statistics

    private List<JsonObject> inMonth(YearMonth m) {
        // Every lead of the month, from its first day to its last, with no other filter.
        return leads(m.atDay(1).toString(), m.atEndOfMonth().toString(), "", "", e -> true);
    }

    private static String count(List<JsonObject> list, Predicate<JsonObject> p) {
        // Counts are returned as strings, the form the chart lists carry.
        return String.valueOf(list.stream().filter(p).count());
    }

    /** The last six months, oldest first. */
    private static List<YearMonth> lastMonths() {
        List<YearMonth> months = new ArrayList<>();
        // i runs from 5 down to 0, so the list holds six months and ends with the current one.
        for (int i = 5; i >= 0; i--) months.add(YearMonth.now().minusMonths(i));
        return months;
    }

    private static String label(YearMonth m) {
        // The label is the short English month name, such as "Jan".
        return m.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH);
    }

    /** Domain x source counts of the leads of one month: category list plus one cat_ list a source. */
    private JsonObject categoryCounts(YearMonth month) {
        List<JsonObject> list = inMonth(month);
        JsonObject o = new JsonObject();
        List<String> names = new ArrayList<>();
        // The names and, below, the counts both walk the categories in stored order, so the i-th
        // count of each cat_ list belongs to the i-th name.
        for (JsonObject c : s.records("categories")) names.add(str(c, "text"));
        o.add("category", array(names));
        for (String[] src : SOURCES) {
            List<String> counts = new ArrayList<>();
            for (JsonObject c : s.records("categories")) {
                // src[1] is the stored enq_through value and src[0] the key suffix, so
                // cat_mobilechat counts leads stored as "cc" while cat_cc counts those stored as
                // "web".
                counts.add(count(list, e -> is(e, "category", str(c, "value")) && is(e, "enq_through", src[1])));
            }
            o.add("cat_" + src[0], array(counts));
        }
        return o;
    }

    /** Per domain, its lead count in each of the last six months (one source, or all). */
    private JsonObject leadBreakCounts(String source) {
        List<YearMonth> months = lastMonths();
        List<String> names = new ArrayList<>();
        for (YearMonth m : months) names.add(label(m));
        JsonArray rows = new JsonArray();
        for (JsonObject c : s.records("categories")) {
            List<String> counts = new ArrayList<>();
            // inMonth runs once per category and month, so this is six scans of the leads for each
            // category.
            for (YearMonth m : months) counts.add(count(inMonth(m), e -> is(e, "category", str(c, "value")) && matches(e, "enq_through", source)));
            rows.add(obj("category_name", str(c, "text"), "months", counts));
        }
        // months_name and each row's months list are built from the same six months in the same
        // order.
        return obj("months_name", names, "lead_nos", rows);
    }

    /**
     * Totals (domestic/international, this month, this year), the month-wise chart by source over
     * six months, the lead breakup and the day-wise domestic/international chart of this month.
     */
    private Object statistics(Req r) {
        List<JsonObject> all = s.records("enquiries");
        String year = String.valueOf(LocalDate.now().getYear());
        JsonObject monthly = new JsonObject();
        List<String> names = new ArrayList<>();
        for (YearMonth m : lastMonths()) names.add(label(m));
        monthly.add("months_name", array(names));
        for (String[] src : SOURCES) {
            List<String> counts = new ArrayList<>();
            // lastMonths is called again for each source, giving the same six months as the names
            // above.
            for (YearMonth m : lastMonths()) counts.add(count(inMonth(m), e -> is(e, "enq_through", src[1])));
            monthly.add("month_" + src[0], array(counts));
        }
        YearMonth now = YearMonth.now();
        List<String> days = new ArrayList<>(), domestic = new ArrayList<>(), international = new ArrayList<>();
        // day_list starts with "0" before days 1 to the month's length, so a 30-day month gives 31
        // labels but 30 domestic and 30 international counts.
        days.add("0");
        for (int d = 1; d <= now.lengthOfMonth(); d++) {
            String day = now.atDay(d).toString();
            // Each day is asked for as both ends of the range.
            List<JsonObject> onDay = leads(day, day, "", "", e -> true);
            days.add(String.valueOf(d));
            domestic.add(count(onDay, e -> is(e, "nationality", "domestic")));
            international.add(count(onDay, e -> is(e, "nationality", "international")));
        }
        // leads_of_total counts every stored lead whose enq_date starts with this year, outside
        // the six-month window as well.
        return ok("Statistics",
                "total_domestic_lead", count(all, e -> is(e, "nationality", "domestic")),
                "total_international_lead", count(all, e -> is(e, "nationality", "international")),
                "lead_of_this_month", String.valueOf(inMonth(now).size()),
                "leads_of_total", count(all, e -> str(e, "enq_date").startsWith(year)),
                "category_wise", categoryCounts(now),
                "monthly_wise", monthly,
                "lead_breaks", leadBreakCounts("all"),
                "locationwise", obj("day_list", days, "domestic", domestic, "international", international));
    }

    /** Domain x source counts of the month that starting_date (dd-MM-yyyy) falls in. */
    private Object categoryWise(Req r) {
        String day = ddMMyyyy(r.s("starting_date"));
        // As in history, an absent or unreadable date means the current month.
        JsonObject o = categoryCounts(day.isEmpty() ? YearMonth.now() : YearMonth.from(LocalDate.parse(day)));
        return merge(ok("Category wise leads"), o);
    }

    /** The Stats tab sends "Mobile Chat" for the cost calculator chatbot, whose leads are stored as "cc". */
    private Object leadBreaks(Req r) {
        // Any other enq_through is passed on unchanged.
        return merge(ok("Lead breakup"), leadBreakCounts(r.s("enq_through").equals("Mobile Chat") ? "cc" : r.s("enq_through")));
    }

    // ---- badges

    private Object notificationCount(Req r) {
        return ok("Notification count", "notification_count", String.valueOf(unreadNotifications()));
    }

    /** Pending actions given to the user in action_on. */
    private Object actionCount(Req r) {
        // Only pending actions count, matched on the action_on value sent.
        return ok("Action count", "count", s.where("actions", a -> is(a, "action_on", r.s("action_on")) && is(a, "status", "pending")).size());
    }

    // ---- lead details, thread and actions on a lead

    static String now() {
        // createProspect cuts this text at fixed positions, so the format must keep the date in
        // its first ten characters and the time from index 11.
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private JsonObject lead(Req r, String idKey) {
        // The request key varies: enquiryDetails sends the id under "id", the other handlers under
        // "enquiry_id".
        return s.find("enquiries", "enq_id", r.s(idKey));
    }

    private String userName(String userId) {
        JsonObject u = s.find("users", "user_id", userId);
        // An unknown or empty user id gives an empty name.
        return u == null ? "" : str(u, "user_name");
    }

    /** Adds an entry to a lead's thread (comments, status and favourite changes, mails). */
    private JsonObject comment(JsonObject lead, String userId, String type, String text) {
        // The entry copies the lead's status and favourite as they are at this moment, so callers
        // change the lead before calling it, which is why a status change entry shows the new
        // status.
        return s.add("comments", "comment_id", obj("enquiry_id", str(lead, "enq_id"), "enq_through", str(lead, "enq_through"),
                "user_id", userId, "user_name", userName(userId), "type", type, "comment", text, "comment_date", now(),
                "enq_status", str(lead, "status"), "favourite", str(lead, "favourite")));
    }

    /** The lead as EnquiryDetailsItem reads it: its record, the estimate and the client in user_details. */
    private Object enquiryDetails(Req r) {
        JsonObject e = lead(r, "id");
        if (e == null) return fail("Enquiry not found");
        // The answer is a copy, so the detail-only fields added below never reach the stored lead.
        JsonObject d = e.deepCopy();
        d.addProperty("enquiry_id", str(e, "enq_id"));
        d.addProperty("mail_date", str(e, "enq_date"));
        d.addProperty("enq_from", str(e, "enq_through"));
        d.addProperty("choosen_category", str(e, "category_text"));
        // These are filled only when absent, so the values a manual quote stored are kept.
        if (!d.has("choosen_platform")) d.addProperty("choosen_platform", str(e, "app_platform"));
        if (!d.has("approx_cost")) d.addProperty("approx_cost", str(e, "grand_cost"));
        d.addProperty("agent_name", userName(str(e, "added_by")));
        // A lead stored without an estimate (not from the add-lead form) gets one from its platforms.
        List<String> platforms = java.util.Arrays.asList(str(e, "app_platform").split(",\\s*"));
        // The fill-in estimate uses 10 screens, no features and no admin panel. For "Android,
        // iOS", not cross-platform: 160 platform hours plus 120 screen hours make 280 hours, cost
        // 7000, 2 months. An empty app_platform splits into one empty entry and still counts as
        // one platform.
        for (Map.Entry<String, JsonElement> f : efforts(platforms, is(e, "cross_platfrom", "yes"), 10, 0, false, platforms.contains("Web")).entrySet()) {
            // Keys the stored lead already has win over the computed ones.
            if (!d.has(f.getKey())) d.add(f.getKey(), f.getValue());
        }
        // contact_lead repeats the mobile number.
        d.add("user_details", obj("user_name", str(e, "user_name"), "user_email", str(e, "user_email"), "user_mobile", str(e, "user_mobile"),
                "user_address", str(e, "user_address"), "user_state", str(e, "user_state"), "user_country", str(e, "user_country"),
                "user_nationality", str(e, "nationality"), "user_comment", str(e, "user_comment"), "contact_lead", str(e, "user_mobile"),
                "latitude", str(e, "latitude"), "longitude", str(e, "longitude")));
        return ok("Enquiry details", "enquiry_details", d);
    }

    /** Sets the lead's status and notes the change in its thread. */
    private Object changeStatus(Req r) {
        JsonObject e = lead(r, "enquiry_id");
        if (e == null) return fail("Enquiry not found");
        e.addProperty("status", r.s("enq_status"));
        // status_since is reset on every change, even to the same status.
        e.addProperty("status_since", now());
        s.log(r.s("user_id"), "", "Changed the status of " + str(e, "user_name") + " to " + r.s("enq_status"));
        // comment_list holds only the new entry, not the whole thread.
        return ok("Status changed", "comment_list", new JsonObject[]{comment(e, r.s("user_id"), "status_change", "changed the status to " + r.s("enq_status"))});
    }

    /** The lead's thread, newest first, with the status counts of the client's leads (enq_user_email). */
    private Object comments(Req r) {
        // The thread is chosen by enquiry_id, while the counts below use the client's e-mail,
        // across all of that client's leads.
        List<JsonObject> thread = newestFirst(s.where("comments", c -> is(c, "enquiry_id", r.s("enquiry_id"))), "comment_date");
        List<JsonObject> client = s.where("enquiries", e -> is(e, "user_email", r.s("enq_user_email")));
        // The counts come back from count as strings and are parsed to numbers here.
        return ok("Comments", "comment_list", thread,
                "hot_leads_count", Integer.valueOf(count(client, e -> is(e, "status", "hot"))),
                "warm_leads_count", Integer.valueOf(count(client, e -> is(e, "status", "warm"))),
                "cold_leads_count", Integer.valueOf(count(client, e -> is(e, "status", "cold"))),
                "unqualified_leads_count", Integer.valueOf(count(client, e -> is(e, "status", "unqualified"))),
                "won_leads_count", Integer.valueOf(count(client, e -> is(e, "status", "won"))),
                "untagged_leads_count", Integer.valueOf(count(client, e -> is(e, "status", "none") || str(e, "status").isEmpty())));
    }

    /** Multipart: a text comment, or type "audio" with the file in the "audio" part (the thread keeps its URL). */
    private Object addComment(Req r) {
        JsonObject e = lead(r, "enquiry_id");
        if (e == null) return fail("Enquiry not found");
        // For audio, the "audio" field is what the thread keeps; an empty value fails for either
        // type.
        String text = r.s("type").equals("audio") ? r.s("audio") : r.s("comment");
        if (text.isEmpty()) return fail("Please enter a comment");
        s.log(r.s("user_id"), "", "Commented on the lead of " + str(e, "user_name"));
        return ok("Comment added", "comment_list", new JsonObject[]{comment(e, r.s("user_id"), r.s("type"), text)});
    }

    /** Needs an admin's password in auth_pass. */
    private Object deleteLead(Req r) {
        JsonObject e = lead(r, "enquiry_id");
        if (e == null) return fail("Enquiry not found");
        // Any sales_team_admin's password is accepted; it need not be the password of the user
        // asking.
        if (s.where("users", u -> is(u, "user_role", "sales_team_admin") && str(u, "user_pass").equals(r.s("auth_pass"))).isEmpty()) {
            return fail("Wrong password");
        }
        s.records("enquiries").remove(e);
        // The lead's thread entries go with it; other lists that name the lead are left as they
        // are.
        s.records("comments").removeIf(c -> is(c, "enquiry_id", str(e, "enq_id")));
        s.log("", "", "Deleted the lead of " + str(e, "user_name"));
        return ok("Lead deleted");
    }

    /** Keeps the mail in "mails" and, for a lead, notes it in the lead's thread. */
    private Object mail(Req r, String type, String text) {
        // The whole request is kept as the mail record, with its type and time added.
        JsonObject m = s.add("mails", "mail_id", r.in.deepCopy());
        m.addProperty("type", type);
        m.addProperty("sent_at", now());
        JsonObject e = s.find("enquiries", "enq_id", r.s("enquiry_id"));
        // The recipient is to_email when the request has that key, even if empty, and client_email
        // otherwise.
        String to = r.s(r.in.has("to_email") ? "to_email" : "client_email");
        s.log(r.s("user_id"), "", "Sent a mail to " + to);
        // The thread entry is added only when a lead with this id exists and its source equals the
        // enq_through sent; otherwise only the mail is kept.
        if (e == null || !is(e, "enq_through", r.s("enq_through"))) return ok("Mail sent to " + to);
        return ok("Mail sent to " + to, "comment_list", new JsonObject[]{comment(e, r.s("user_id"), type, text + to)});
    }

    private Object setAlias(Req r) {
        JsonObject e = lead(r, "enquiry_id");
        if (e == null) return fail("Enquiry not found");
        // The alias is stored as sent; an empty one clears it.
        e.addProperty("alias", r.s("alias"));
        s.log(r.s("user_id"), "", "Set the alias " + r.s("alias") + " for " + str(e, "user_name"));
        return ok("Alias saved", "enquiry_id", str(e, "enq_id"));
    }

    private Object proposalShared(Req r) {
        JsonObject e = lead(r, "enquiry_id");
        if (e == null) return fail("Enquiry not found");
        // Sharing again replaces the date with the current time.
        e.add("proposal_shared", obj("shared", "yes", "shared_date", now()));
        s.log(r.s("user_id"), "", "Shared the proposal with " + str(e, "user_name"));
        return ok("Proposal marked as shared", "enquiry_id", str(e, "enq_id"));
    }

    private String categoryText(String value) {
        JsonObject c = s.find("categories", "value", value);
        // An unknown category value is shown as the value itself.
        return c == null ? value : str(c, "text");
    }

    /** A new lead from the common client fields; status "none", not favourite, dated now. */
    private JsonObject newLead(Req r, String source, String platforms) {
        // The walk-in form sends its country (nationality_key) under "nationality".
        String country = r.s("user_country").isEmpty() ? r.s("nationality") : r.s("user_country");
        // An empty country or "India" in any letter case gives domestic, anything else
        // international. grand_cost is the budget as sent and may be empty; addLead fills it
        // afterwards.
        return s.add("enquiries", "enq_id", obj("user_name", r.s("user_name"), "user_email", r.s("user_email"), "user_mobile", r.s("user_mobile"),
                "country_code", "", "nationality", country.isEmpty() || country.equalsIgnoreCase("India") ? "domestic" : "international",
                "user_country", country, "user_state", r.s("user_state"), "user_address", r.s("user_address"),
                "latitude", r.s("latitude"), "longitude", r.s("longitude"), "category", r.s("category"), "category_text", categoryText(r.s("category")),
                "enq_through", source, "status", "none", "favourite", "no", "active", "yes", "enq_date", now(),
                "cross_platfrom", r.s("crossplatform").equals("true") ? "yes" : "no", "which_cross", r.s("which_cross_platform").isEmpty() ? "Native" : r.s("which_cross_platform"),
                "app_platform", platforms, "grand_cost", r.s("budget"), "user_comment", r.s("user_comment"), "added_by", r.s("user_id")));
    }

    private static boolean flag(Req r, String key) {
        // Only the exact text "true" counts as set.
        return r.s(key).equals("true");
    }

    /** Hours of work per part of an app, for the estimate of a manual quote. */
    static final int SCREEN_HOURS = 12, PLATFORM_HOURS = 80, ADMIN_HOURS = 120, WEB_HOURS = 160, FEATURE_HOURS = 24, RATE = 25;

    /**
     * The estimate as EnquiryDetailsItem reads it: hours by part (secondary app, database and web
     * services are not counted apart, so "0"), their total, its cost and months of 160 hours.
     */
    static JsonObject efforts(List<String> platforms, boolean cross, int screens, int features, boolean admin, boolean web) {
        // Cross-platform work costs a flat 80 * 3 / 2 = 120 hours whatever the platforms; native
        // work costs 80 hours a platform, with at least one.
        int platformHours = cross ? PLATFORM_HOURS * 3 / 2 : PLATFORM_HOURS * Math.max(1, platforms.size());
        // Android and iOS, native, 10 screens, 2 features and an admin panel: 120 + 160 + 120 + 48
        // = 448 hours.
        int total = screens * SCREEN_HOURS + platformHours + (admin ? ADMIN_HOURS : 0) + (web ? WEB_HOURS : 0) + features * FEATURE_HOURS;
        // Cost is 25 an hour (448 hours give 11200) and months round up with a minimum of one:
        // (448 + 159) / 160 = 3.
        return obj("screen_efforts", String.valueOf(screens * SCREEN_HOURS), "admin_efforts", String.valueOf(admin ? ADMIN_HOURS : 0),
                "webapp_efforts", String.valueOf(web ? WEB_HOURS : 0),
                "android_efforts", String.valueOf(!cross && platforms.contains("Android") ? PLATFORM_HOURS : 0), "ios_efforts", String.valueOf(!cross && platforms.contains("iOS") ? PLATFORM_HOURS : 0),
                "crossplatform_efforts", String.valueOf(cross ? platformHours : 0), "features_efforts", String.valueOf(features * FEATURE_HOURS),
                "secondary_app_efforts", "0", "database_efforts", "0", "webservices", "0",
                "grand_total_efforts", String.valueOf(total), "approx_cost", String.valueOf(total * RATE), "timeline_month", String.valueOf(Math.max(1, (total + 159) / 160)));
    }

    /**
     * Manual quote (AddLeadRequest): stores the lead with an estimate of efforts and cost
     * (cost_details); with a prospect_id the prospect is marked as taken into the leads. The
     * add-lead form sends no enq_through: its leads are "manual".
     */
    private Object addLead(Req r) {
        List<String> platforms = new ArrayList<>();
        if (flag(r, "android")) platforms.add("Android");
        if (flag(r, "ios")) platforms.add("iOS");
        if (flag(r, "webapp")) platforms.add("Web");
        // Screens default to 10 and never drop below 1.
        int screens = Math.max(1, r.i("screens", 10));
        // Features count by the length of the features array; its contents are not read.
        int features = r.in.has("features") && r.in.get("features").isJsonArray() ? r.in.getAsJsonArray("features").size() : 0;
        // Platforms are joined with ", ", the separator enquiryDetails splits on.
        JsonObject e = newLead(r, r.s("enq_through").isEmpty() ? "manual" : r.s("enq_through"), String.join(", ", platforms));
        JsonObject cost = merge(obj("enquiry_id", str(e, "enq_id"), "choosen_platform", String.join(", ", platforms), "choosen_category", str(e, "category_text"),
                "choosen_approach", r.s("approach"), "choosen_screen_count", String.valueOf(screens),
                "choosen_features", r.in.has("features") ? r.in.get("features") : new JsonArray(),
                "choosen_admin", flag(r, "adminpanel") ? (r.s("whichadminpanel").isEmpty() ? "yes" : r.s("whichadminpanel")) : "no", "choosen_webapp", flag(r, "webapp") ? "yes" : "no",
                "choosen_language", flag(r, "multilanguage") ? "yes" : "no"),
                efforts(platforms, flag(r, "crossplatform"), screens, features, flag(r, "adminpanel"), flag(r, "webapp")));
        // Every estimate and choice field except enquiry_id is copied onto the stored lead, so
        // enquiryDetails later finds them present and keeps them.
        for (Map.Entry<String, JsonElement> f : cost.entrySet()) if (!f.getKey().equals("enquiry_id")) e.add(f.getKey(), f.getValue());
        // Without a budget, the lead's grand_cost becomes the computed cost.
        if (str(e, "grand_cost").isEmpty()) e.addProperty("grand_cost", str(cost, "approx_cost"));
        JsonObject prospect = s.find("prospects", "id", r.s("prospect_id"));
        // A prospect_id that matches nothing is ignored.
        if (prospect != null) prospect.addProperty("lead", true);
        s.log(r.s("user_id"), "", "Added the lead of " + r.s("user_name"));
        return ok("Lead added", "cost_details", cost);
    }

    /** Walk-in lead (AddWalkInLeadRequest): stored with source "walkin"; the answer echoes it as walk_in_details. */
    private Object addWalkIn(Req r) {
        List<String> platforms = new ArrayList<>();
        // A platform value that is not an array gives no platforms.
        if (r.in.has("platform") && r.in.get("platform").isJsonArray()) for (JsonElement p : r.in.getAsJsonArray("platform")) platforms.add(p.getAsString());
        JsonObject e = newLead(r, "walkin", String.join(", ", platforms));
        // approach is added after newLead, which does not store it.
        e.addProperty("approach", r.s("approach"));
        s.log(r.s("user_id"), "", "Added the walk-in lead of " + r.s("user_name"));
        // crossPlatform is sent as a boolean, true only for the text "true".
        return ok("Walk-in lead added", "walk_in_details", obj("enquiry_id", str(e, "enq_id"), "platform", platforms, "category", r.s("category"),
                "approach", r.s("approach"), "crossPlatform", flag(r, "crossplatform"), "which_cross_platform", r.s("which_cross_platform"),
                "nationality", str(e, "nationality"), "budget", r.s("budget")));
    }

    /** Team roles of the hire form, grouped under the platform they belong to. */
    static final String[][] ROLES = {
            {"Android", "android_technical_lead", "sr_android_developer", "android_developer", "jr_android_developer"},
            {"iOS", "ios_technical_lead", "sr_ios_developer", "ios_developer", "jr_ios_developer"},
            {"React Native", "react_technical_lead", "sr_react_developer", "react_developer", "jr_react_developer"},
            {"Backend", "python_technical_lead", "sr_python_developer", "python_developer", "jr_python_developer", "techical_lead"},
            {"QA", "sr_software_tester", "jr_software_tester", "manual_tester", "automation_tester"},
            {"Designer", "mobile_ui_ux_designer", "graphics_designer"}};

    /** A hiring request becomes a lead from "hiring_lead_team" with the chosen team. */
    private Object hireDeveloper(Req r) {
        List<String> platforms = new ArrayList<>();
        JsonArray team = new JsonArray();
        for (String[] group : ROLES) {
            List<String> roles = new ArrayList<>();
            // Index 0 of each group is its title; each role flagged "true" is added with
            // underscores turned to spaces, so sr_ios_developer becomes "sr ios developer".
            for (int i = 1; i < group.length; i++) if (flag(r, group[i])) roles.add(group[i].replace('_', ' '));
            // A group with no chosen role adds neither a platform nor a team entry.
            if (roles.isEmpty()) continue;
            platforms.add(group[0]);
            team.add(obj("hired_team_title", group[0], "team", roles));
        }
        if (platforms.isEmpty()) return fail("Please select at least one team member");
        // The form's nationality is free text (a country or nationality); an urgent hire's budget is its range.
        String budget = r.s("budget_range").isEmpty() ? r.s("cost") : r.s("budget_range");
        // This form sends the e-mail as user_mail and the mobile as contact_no. The nationality
        // test is on the whole text, case-blind: "Indian" is domestic, "India " with a trailing
        // space international.
        JsonObject e = s.add("enquiries", "enq_id", obj("user_name", r.s("user_name"), "user_email", r.s("user_mail"), "user_mobile", r.s("contact_no"),
                "country_code", "", "nationality", r.s("nationality").matches("(?i)india|indian") ? "domestic" : "international", "user_country", r.s("nationality"),
                "category", "", "category_text", "", "enq_through", "hiring_lead_team",
                "status", "none", "favourite", "no", "active", "yes", "enq_date", now(), "cross_platfrom", "no", "which_cross", "", "app_platform", String.join(", ", platforms),
                "grand_cost", budget, "approx_cost", budget, "timeline_month", r.s("duration"), "hired_team", team, "hired_team_type", r.s("hire_type"), "cost", r.s("cost"), "plan_title", r.s("plan_title"),
                "from_date", r.s("from_date"), "to_date", r.s("to_date"), "pricing", r.s("pricing"), "budget_range", r.s("budget_range")));
        return ok("Request submitted", "enquiry_id", str(e, "enq_id"));
    }

    private Object salesManagers(Req r) {
        List<JsonObject> list = new ArrayList<>();
        // The user's mobile_no is sent as user_mobile.
        for (JsonObject u : s.records("users")) list.add(obj("user_id", str(u, "user_id"), "user_name", str(u, "user_name"), "user_mobile", str(u, "mobile_no")));
        return ok("Users", "users_list", list);
    }

    /** AddMeetingScheduleRequest: kept for the manager in user_id, who also gets an "add_call" notification. */
    private Object addMeeting(Req r) {
        JsonObject m = s.add("meetings", "meeting_id", r.in.deepCopy());
        s.log(r.s("user_id"), "", "Meeting scheduled with " + r.s("client_name"));
        s.add("notifications", "id", obj("type", "add_call", "messages", "Meeting scheduled with " + r.s("client_name") + " on " + r.s("call_date") + " " + r.s("call_time"),
                "created_date", now(), "number", r.s("mobile_no"), "user_type", "", "is_read", false, "user_id", r.s("user_id")));
        // The meeting id assigned by s.add must read as a number here.
        return ok("Meeting scheduled", "id", Integer.valueOf(str(m, "meeting_id")));
    }

    /** The meetings of the manager in user_id (all of them for an empty user_id), by date. */
    private Object meetings(Req r) {
        // An empty user_id skips the filter.
        List<JsonObject> list = s.where("meetings", m -> r.s("user_id").isEmpty() || is(m, "user_id", r.s("user_id")));
        // Meetings are ordered by date and time joined as text, which follows time order only for
        // formats that sort as text, such as yyyy-MM-dd and HH:mm.
        list.sort(Comparator.comparing((JsonObject m) -> str(m, "call_date") + str(m, "call_time")));
        return ok("Meetings", "meeting_lists", list);
    }

    // ---- web leads (e-mail enquiries)

    /** Web leads still open (not marked spam, duplicate, candidate or prospect), newest first. */
    private List<JsonObject> openWebLeads() {
        // Only web leads whose lead_status is still "new" are open; every mark replaces it.
        return newestFirst(s.where("web_leads", w -> is(w, "lead_status", "new")), "enq_date");
    }

    private Object webLeads(Req r) {
        return ok("Web leads", "enquiry_lists", openWebLeads());
    }

    private Object webLeadDetails(Req r) {
        JsonObject w = s.find("web_leads", "enq_id", r.s("enquiry_id"));
        // The stored record is sent as it is.
        return w == null ? fail("Enquiry not found") : ok("Web lead details", "lead_details", w);
    }

    private Object markWebLead(Req r, String status, String message) {
        JsonObject w = s.find("web_leads", "enq_id", r.s("enquiry_id"));
        if (w == null) return fail("Enquiry not found");
        w.addProperty("lead_status", status);
        // marked_by holds the user's name, or an empty string for an unknown user.
        w.addProperty("marked_by", userName(r.s("user_id")));
        w.addProperty("marked_date", now());
        s.log(r.s("user_id"), "", "Marked the enquiry of " + str(w, "user_name") + " as " + status);
        return ok(message, "enquiry_id", str(w, "enq_id"));
    }

    /** lead_status as sent (the app sends "spam"). */
    private Object webLeadStatus(Req r) {
        // An empty lead_status is taken as "spam".
        return markWebLead(r, r.s("lead_status").isEmpty() ? "spam" : r.s("lead_status"), "Status changed");
    }

    private Object deleteWebLead(Req r) {
        // removeIf tells whether anything was removed, which decides between the two answers.
        return s.records("web_leads").removeIf(w -> is(w, "enq_id", r.s("enquiry_id"))) ? ok("Enquiry removed") : fail("Enquiry not found");
    }

    /** The web lead becomes an e-mail candidate. */
    private Object webLeadAsCandidate(Req r) {
        JsonObject w = s.find("web_leads", "enq_id", r.s("enquiry_id"));
        if (w == null) return fail("Enquiry not found");
        // The web lead is marked first and that answer dropped, so the copy below already carries
        // lead_status "candidate" and the marked fields.
        markWebLead(r, "candidate", "");
        JsonObject c = w.deepCopy();
        // Without enq_id the copy gets a fresh "id" from s.add, the key candidates are found by.
        c.remove("enq_id");
        c.addProperty("status", "email");
        s.add("candidates", "id", c);
        return ok("Added as candidate", "enquiry_id", str(w, "enq_id"));
    }

    // ---- prospects

    /** The open prospects of one channel (email, Phone, Whatsapp, Web Chat, Mobile Chat) as list rows. */
    JsonArray prospectRows(String channel, String category) {
        JsonArray a = new JsonArray();
        // Rows are newest first by created_at, and each gets enq_id equal to its id for the list
        // screens.
        for (JsonObject p : newestFirst(s.where("prospects", p -> is(p, "status", channel) && matches(p, "category", category) && open(p)), "created_at")) {
            JsonObject c = p.deepCopy();
            c.addProperty("enq_id", str(p, "id"));
            a.add(c);
        }
        return a;
    }

    /** Not yet a lead, a subscriber, spam or a duplicate. */
    static boolean open(JsonObject p) {
        // Either a non-empty mark or a lead value that reads as "true" closes the prospect.
        return str(p, "marked").isEmpty() && !str(p, "lead").equals("true");
    }

    Object prospects(String channel, String category) {
        return ok("Prospects", "enquiry_lists", prospectRows(channel, category));
    }

    /** ProspectsDetails with the calls and chat messages of the prospect's number. */
    JsonObject prospectDetails(JsonObject p) {
        JsonObject d = p.deepCopy();
        String number = str(p, "user_mobile");
        // Calls are matched to the prospect's number through PhoneBookApi.sameNumber.
        d.add("call_history", array(newestFirst(s.where("calls", c -> PhoneBookApi.sameNumber(str(c, "phone_no"), number)), "call_date")));
        // A prospect without a mobile number gets an empty chat list without a conversation
        // lookup.
        d.add("chat_list", array(number.isEmpty() ? new ArrayList<>() : PhoneBookApi.conversation(s, number, "all")));
        return d;
    }

    private Object prospectDetails(Req r) {
        JsonObject p = s.find("prospects", "id", r.s("prospect_id"));
        return p == null ? fail("Prospect not found") : ok("Prospect details", "prospect_details", prospectDetails(p));
    }

    /** Marks a prospect (subscribed, spam, duplicate ...): it leaves the prospect lists. */
    Object markProspect(String id, String mark, String message) {
        JsonObject p = s.find("prospects", "id", id);
        if (p == null) return fail("Prospect not found");
        p.addProperty("marked", mark);
        // The answer's id must read as a number.
        return ok(message, "id", Integer.valueOf(str(p, "id")));
    }

    /** AddEmailProspectsRequest: a new e-mail prospect; a web lead it came from is marked "prospect". */
    private Object createProspect(Req r) {
        JsonObject w = s.find("web_leads", "enq_id", r.s("web_lead_id"));
        // The web lead is marked "prospect" before the new prospect is stored.
        if (w != null) w.addProperty("lead_status", "prospect");
        // One timestamp feeds every date field, so they agree; the day is its first ten characters
        // and the time starts at index 11.
        String now = now();
        JsonObject p = s.add("prospects", "id", obj("status", "email", "user_name", r.s("user_name"), "user_email", r.s("user_email"),
                "user_mobile", r.s("user_mobile"), "category", r.s("category"), "user_subject", r.s("user_subject"), "user_comment", r.s("user_comment"),
                "notes", "", "created_by", userName(r.s("user_id")), "country", r.s("user_country"), "prospect_date", now,
                "enq_date", now.substring(0, 10), "enq_time", now.substring(11), "created_at", now));
        s.log(r.s("user_id"), "", "Added " + r.s("user_name") + " as a prospect");
        return ok("Prospect added", "id", Integer.valueOf(str(p, "id")));
    }

    /** duplicate/find: a prospect or lead with this e-mail or mobile number already exists. */
    Object checkDuplicate(Req r) {
        String email = r.s("email"), mobile = r.s("mobile_no");
        // An empty e-mail or mobile is not compared, so two records with no e-mail do not count as
        // duplicates.
        Predicate<JsonObject> same = o -> (!email.isEmpty() && (is(o, "user_email", email))) || (!mobile.isEmpty() && is(o, "user_mobile", mobile));
        boolean duplicate = !s.where("prospects", same).isEmpty() || !s.where("enquiries", same).isEmpty();
        // duplicate and find carry the same answer.
        return ok(duplicate ? "This contact is already a prospect or lead" : "No duplicate found", "duplicate", duplicate, "find", duplicate);
    }

    /** Quote or proposal sent: the prospect becomes a lead (source from its channel) and leaves the prospect lists. */
    private Object prospectToLead(Req r) {
        JsonObject p = s.find("prospects", "id", r.s("prospect_id"));
        if (p == null) return fail("Prospect not found");
        String channel = str(p, "status");
        // email becomes "manual", Phone "call" and Mobile Chat "cc"; other channels such as
        // Whatsapp and Web Chat are stored under their own names, which are also SOURCES values.
        String source = channel.equals("email") ? "manual" : channel.equals("Phone") ? "call" : channel.equals("Mobile Chat") ? "cc" : channel;
        JsonObject e = s.add("enquiries", "enq_id", obj("user_name", str(p, "user_name"), "user_email", str(p, "user_email"), "user_mobile", str(p, "user_mobile"),
                "country_code", "", "nationality", str(p, "country").isEmpty() || is(p, "country", "India") ? "domestic" : "international",
                "user_country", str(p, "country"), "category", str(p, "category"), "category_text", categoryText(str(p, "category")),
                "enq_through", source, "status", "none", "favourite", "no", "active", "yes", "enq_date", now(), "cross_platfrom", "no", "which_cross", "Native",
                "app_platform", "", "grand_cost", "", "user_comment", str(p, "user_comment"), "currency", r.s("currency"),
                "proposal_shared", obj("shared", "yes", "shared_date", now())));
        // The prospect stays stored; this value takes it out of the open lists.
        p.addProperty("lead", "true");
        s.log(r.s("user_id"), "", "Sent the proposal to " + str(p, "user_name"));
        return ok("Proposal sent and lead created", "enquiry_id", str(e, "enq_id"));
    }

    /** Counts of the To do screen. */
    private Object todoCount(Req r) {
        // untagged_leads counts status "none" only, while the comment counts also treat an empty
        // status as untagged. call_schedule_count compares call_date as text with today's ISO
        // date, counting today and later when meetings use yyyy-MM-dd.
        return ok("To do", "untagged_leads", s.where("enquiries", e -> is(e, "status", "none")).size(),
                "email_enquiries", openWebLeads().size(),
                "prospect", prospectRows("email", "all").size(),
                "candidate", s.where("candidates", c -> is(c, "status", "email")).size(),
                "call_schedule_count", s.where("meetings", m -> str(m, "call_date").compareTo(LocalDate.now().toString()) >= 0).size());
    }

    // ---- candidates (e-mail side)

    Object candidates(String channel) {
        JsonArray a = new JsonArray();
        // Candidates are ordered by enq_date, newest first.
        for (JsonObject c : newestFirst(s.where("candidates", c -> is(c, "status", channel)), "enq_date")) {
            JsonObject row = c.deepCopy();
            row.addProperty("enq_id", str(c, "id"));
            // Candidates keep the e-mail as user_mail; the rows repeat it as user_email.
            row.addProperty("user_email", str(c, "user_mail"));
            a.add(row);
        }
        return ok("Candidates", "enquiry_lists", a);
    }

    /** The candidate as WebLeadDetails, with the calls of the candidate's number. */
    JsonObject candidateDetails(JsonObject c) {
        String number = str(c, "user_mobile");
        // Unlike prospectDetails, this builds the whole answer, and sends the stored candidate
        // itself as lead_details.
        return ok("Candidate details", "lead_details", c, "call_history", newestFirst(s.where("calls", k -> PhoneBookApi.sameNumber(str(k, "phone_no"), number)), "call_date"));
    }

    private Object candidateDetails(Req r) {
        // The candidate's id arrives as enquiry_id.
        JsonObject c = s.find("candidates", "id", r.s("enquiry_id"));
        return c == null ? fail("Candidate not found") : candidateDetails(c);
    }

    // ---- notifications

    /** Every notification, newest first; opening the list marks them read. */
    private Object allNotifications(Req r) {
        // newestFirst gets a copy of the stored list, so the stored list keeps its order.
        List<JsonObject> list = newestFirst(new ArrayList<>(s.records("notifications")), "created_date");
        JsonObject out = ok("Notifications", "notification_lists", list);
        // The notifications are marked read after the answer is built.
        for (JsonObject n : list) n.addProperty("is_read", true);
        return out;
    }

    private Object notificationsOfType(Req r) {
        return ok("Notifications", "notification_lists", newestFirst(s.where("notifications", n -> is(n, "type", r.s("type"))), "created_date"));
    }

    private Object notificationTypeCounts(Req r) {
        JsonObject out = ok("Notification counts");
        // Only these six types are counted, each under its type name plus "_count".
        for (String type : new String[]{"leads_notification", "web_leads_notification", "live_call", "frequent_call", "whatsapp_incoming_message", "add_call"}) {
            out.addProperty(type + "_count", s.where("notifications", n -> is(n, "type", type)).size());
        }
        return out;
    }

    // ---- actions (call to action)

    private Object addAction(Req r) {
        // The whole request becomes the action; status is forced to "pending" whatever was sent.
        JsonObject a = r.in.deepCopy();
        a.addProperty("status", "pending");
        a.addProperty("created_at", now());
        s.add("actions", "id", a);
        s.log(r.s("action_by"), "", "Added an action for " + r.s("user_name"));
        // The id that s.add gives the action must read as a number.
        return ok("Action added", "id", Integer.valueOf(str(a, "id")));
    }

    /** status "all", "pending" or "completed"; newest first. */
    private Object actions(Req r) {
        // The status filter is applied to the status as stored.
        return ok("Actions", "call_to_action_lists", newestFirst(s.where("actions", a -> matches(a, "status", r.s("status"))), "created_at"));
    }

    /** Updates the action in call_to_action_id with the fields sent (its status among them). */
    private Object updateAction(Req r) {
        JsonObject a = s.find("actions", "id", r.s("call_to_action_id"));
        if (a == null) return fail("Action not found");
        // Every field sent except the id is written over the action, so any field, status among
        // them, can change.
        for (Map.Entry<String, JsonElement> f : r.in.entrySet()) if (!f.getKey().equals("call_to_action_id")) a.add(f.getKey(), f.getValue());
        a.addProperty("updated_at", now());
        // The log shows the action's status after the update.
        s.log(r.s("action_by"), "", "Set the action for " + str(a, "user_name") + " to " + str(a, "status"));
        return ok("Action updated", "id", Integer.valueOf(str(a, "id")));
    }

    // ---- activity log

    /** The activities of the user in "agent" between start_date and end_date (yyyy-MM-dd). */
    private Object activityLog(Req r) {
        // The activities come from s.activities, filtered by the agent's user_id and the two
        // dates.
        List<JsonObject> list = s.activities("user_id", r.s("agent"), r.s("start_date"), r.s("end_date"));
        // This answer is built with obj rather than ok.
        return obj("activity_log", list);
    }

    /** The meeting invitation mail to a candidate, kept in "mails" (update_candidate/ keeps the meeting on the candidate). */
    private Object candidateEmail(Req r) {
        // Without a candidate e-mail nothing is kept.
        if (r.s("user_email").isEmpty()) return fail("The candidate has no e-mail");
        // The whole request is kept as the mail record, typed candidate_meeting and timed now.
        JsonObject m = s.add("mails", "mail_id", r.in.deepCopy());
        m.addProperty("type", "candidate_meeting");
        m.addProperty("sent_at", now());
        return ok("Mail sent to " + r.s("user_email"));
    }
}
