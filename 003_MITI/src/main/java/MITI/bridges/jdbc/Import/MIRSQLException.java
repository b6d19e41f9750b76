package MITI.bridges.jdbc.Import;

import MITI.MIRException;

import java.sql.SQLException;

/**
 * This class extends MIRException as the pass through of the SQLException.
 */
public class MIRSQLException extends MIRException {
	/**
	 * Also passed to the superclass as the cause.
	 */
	SQLException sqlExcept;

	public MIRSQLException(SQLException ex, String message) {
		super(message, ex);
		sqlExcept = ex;
	}

	public SQLException getSQLException() {
		return sqlExcept;
	}
	
}
