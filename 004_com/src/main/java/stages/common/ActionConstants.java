package stages.common;

/**
 * Names shared by the console pages of the stage libraries.
 */
public interface ActionConstants {
}
