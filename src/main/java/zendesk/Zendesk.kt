/*
 * Getters that return Zendesk resource ids: strings, a category array and a contact flag. Callers
 * resolve the ids through Resources to get the values.
 */
package zendesk

import com.calnovo.app.R

/** The help centre settings (resources) of the app. */
object ZendeskConfig {
    val zendesk_label get() = R.string.zendesk_label
    val zendesk_url get() = R.string.zendesk_url
    val application_name get() = R.string.application_name
    val zendesk_application_id get() = R.string.zendesk_application_id
    val zendesk_oauth_client_id get() = R.string.zendesk_oauth_client_id
}

object ZendeskCategories {
    val zendesk_category_list get() = R.array.zendesk_category_list
}

object ZendeskFlags {
    val zendesk_show_contact_us get() = R.bool.zendesk_show_contact_us
}
