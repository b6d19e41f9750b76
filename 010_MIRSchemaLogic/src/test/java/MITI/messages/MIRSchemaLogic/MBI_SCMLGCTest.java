/*
 * Tests the MBI_SCMLGC message catalogue as callers use it: option literals with their defaults
 * and enumerations, formatted messages, lookup by group and number, and logging through the shared
 * MIRLogger with level filtering. logOf captures what an action writes to System.err.
 */
package MITI.messages.MIRSchemaLogic;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import MITI.messages.MIR.MIRC;
import MITI.messages.MIRModelBridge.MBCM;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;
import MITI.util.text.TextLiteralsCollection;

class MBI_SCMLGCTest
{
	/**
	 * Swaps System.err for a buffer during the action and restores it in finally, even if the
	 * action throws.
	 */
	private static String logOf(Runnable action)
	{
		PrintStream saved = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try
		{
			action.run();
		}
		finally
		{
			System.setErr(saved);
		}
		return out.toString();
	}

	@Test
	void catalogueAsACallerUsesIt()
	{
		assertEquals("Server URL", MBI_SCMLGC.OPTION_URL.getParameterId());
		assertEquals("Server URL", MBI_SCMLGC.OPTION_URL.getText());
		assertEquals("http://localhost:8080/SchemaServer/services/SchemaServer", MBI_SCMLGC.OPTION_URL.getDefaultValue().getText());
		assertEquals("False", MBI_SCMLGC.OPTION_INCLUDE_PENDING.getDefaultValue().getText());
		assertSame(MBCM.BOOLEAN_ENUM, MBI_SCMLGC.OPTION_INCLUDE_PENDING.getEnumeration());
		assertNull(MBI_SCMLGC.OPTION_USER.getDefaultValue());
		assertEquals("[MBI_SCMLGC_2] Failed to login to X. Message from client: Y", MBI_SCMLGC.LOGIN_FAILED.getMessage("X", "Y"));
		assertEquals("[MBI_SCMLGC_12] Fetched 42 content classes.", MBI_SCMLGC.FETCHED_CONTENT_CLASSES.getMessage(42));
		assertEquals("[MBI_SCMLGC_5] Unexpected return from SchemaLogic API call.", MBI_SCMLGC.UNEXPECTED_RESULT.getMessage());
		// Looking up group "MIRSchemaLogic" with number "2" must return the very same literal
		// object as the constant.
		assertSame(MBI_SCMLGC.LOGIN_FAILED, TextLiteralsCollection.getTextLiteral("MIRSchemaLogic", "2"));
		assertEquals("ERROR [MBI_SCMLGC_3] Server URL is not accepted: srv", logOf(() -> MBI_SCMLGC.INCORRECT_SERVER_URL.log("srv")).trim());
	}

	@Test
	void placeholdersAreFilledLiterally()
	{
		// Arguments containing $ or {1} must appear verbatim, not be taken as a replacement group
		// or a further placeholder.
		assertEquals("[MBCM_2] The required option 'a$1 {1}' is missing", MBCM.MISSING_REQUIRED_OPTION.getMessage("'a$1 {1}'"));
		assertEquals("Processing term: {1} (b)", MBI_SCMLGC.PROCESSING_TERM.toString("{1}", "b"));
		assertEquals("True", MBCM.BOOLEAN_ENUM_VALUE_TRUE.getId());
	}

	@Test
	void loggerShowsEventsAtOrAboveItsLevelAndTracesOnlyAtDebug()
	{
		MIRLogger logger = MIRLogger.getLogger();
		// The level is saved and restored in finally so that later tests start with the level they
		// had.
		int level = logger.getLevel();
		try
		{
			logger.setLocalLevel(MessageLiteral.STATUS);
			assertEquals("", logOf(() -> MBI_SCMLGC.PROCESSING_TERM.log("t", "1")));
			// At STATUS the FATAL line is still written, but once it is removed nothing may
			// remain, so no stack trace is printed.
			assertEquals("", logOf(() -> MIRC.EXCEPTION.log(new IllegalStateException("boom"), "gone")).replaceAll("FATAL \\[MIRC_1\\] gone\\s*", ""));
			logger.setLocalLevel(MessageLiteral.DEBUG);
			assertEquals("DEBUG [MBI_SCMLGC_17] Processing term: t (1)", logOf(() -> MBI_SCMLGC.PROCESSING_TERM.log("t", "1")).trim());
			// At DEBUG the same event must also print the exception's trace.
			String trace = logOf(() -> MIRC.EXCEPTION.log(new IllegalStateException("boom"), "gone"));
			assertTrue(trace.startsWith("FATAL [MIRC_1] gone") && trace.contains("IllegalStateException: boom"), trace);
		}
		finally
		{
			logger.setLocalLevel(level);
		}
	}
}
