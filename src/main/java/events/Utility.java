package events;

/**
 * A change made on the shelf tag print screen (hashtag, SRP, mix and match, number of copies,
 * media type, calibration), handed to the screen's view model as one event type.
 */
public abstract class Utility {
}
