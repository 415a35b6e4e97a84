/*
 * Exposes ten message column names, including is_read and message_type, as a public array on a
 * BasePageLoader built with 2.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class MessageQuery extends BasePageLoader {
    public final String[] columns = {"_id", "title", "body", "image_file_name", "image_preview_file_name", "pdf_file_name", "pdf_preview_file_name", "message_date_time", "is_read", "message_type"};

    public MessageQuery() {
        super(2);
    }
}
