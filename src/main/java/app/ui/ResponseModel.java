package app.ui;

import app.video.downloader.core.data.PostResponse;

/**
 * The JSON answer for a post link, the type ResponseModelTypeToken names. It is the PostResponse the
 * post observer reads it into.
 */
public class ResponseModel extends PostResponse {
}
