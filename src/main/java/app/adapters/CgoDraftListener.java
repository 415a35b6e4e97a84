package app.adapters;

/**
 * Receiver of the CGO draft rows' actions. The rows hand the actions to the implementing list
 * fragment itself.
 */
public interface CgoDraftListener {
}
