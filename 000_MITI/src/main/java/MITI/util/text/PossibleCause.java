package MITI.util.text;

/**
 * A possible cause attached to a message; the message classes pass none.
 */
public class PossibleCause
{
}
