package MITI.sdk;

/**
 * Placeholder until the MIR model is written.
 */
public class MIRModel
{
}
