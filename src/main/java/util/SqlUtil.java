package util;

import java.lang.invoke.MethodHandles;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.group.CollectionToListing;

/**
 * Utility class for query preparation and access of attributes from the result
 * table
 */
public class SqlUtil {

	/**
	 * The logger is looked up from the current class, so this line can be copied into another
	 * class unchanged.
	 */
	private static final Logger LOG = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

	/**
	 * Creates the JDBC statement from the Connection
	 *
	 * @param connection The input Connection
	 * @return The statement
	 */
	public static Statement createStatement(Connection connection) {
		// Every SQLException below is logged and rethrown unchecked with the original as cause, so
		// callers need no throws clause.
		Statement statement;
		try {
			statement = connection.createStatement();
		} catch (SQLException e) {
			LOG.error("Could not create statement for connection {}", connection);
			throw new RuntimeException(e);
		}
		return statement;
	}
	
	/**
	 * Same as the overload above, but also sets a fetch size when NullOrEmptyUtil does not flag it
	 * as empty.
	 */
	public static Statement createStatement(Connection connection, int fetchSize) {
		Statement statement;
		try {
			statement = connection.createStatement();
			if (!NullOrEmptyUtil.isNullOrEmpty(fetchSize)) {
				statement.setFetchSize(fetchSize);
			}
			
		} catch (SQLException e) {
			LOG.error("Could not create statement for connection {}", connection);
			throw new RuntimeException(e);
		}
		return statement;
	}

	public static void closeStatement(Statement statement) {
		try {
			statement.close();
		} catch (SQLException e) {
			LOG.error("Could not close statement {}", statement);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates a Prepared statement from a sql query string
	 * 
	 * @param connection The Connection
	 * @param sql        The SQL query as a prepared string
	 * @return The prepared statement
	 */
	public static PreparedStatement createPreparedStatement(Connection connection, String sql) {
		PreparedStatement preparedStatement;
		try {
			preparedStatement = connection.prepareStatement(sql);
		} catch (SQLException e) {
			LOG.error("Could not create prepared statement for sql query {}", sql);
			throw new RuntimeException(e);
		}
		return preparedStatement;
	}

	/**
	 * Updates Prepared Statement with a String parameter
	 * 
	 * @param preparedStatement The PreparedStatement
	 * @param string		The String parameter
	 */
	public static void updateStringPreparedStatement(PreparedStatement preparedStatement, String string) {
		try {
			// JDBC parameter indices start at 1, so the query must have this value as its first
			// placeholder.
			preparedStatement.setString(1, string);
		} catch (SQLException e) {
			LOG.error("Cannot setString for String {} and preparedStatement {}", string, preparedStatement);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Updates Prepared Statement with two integer parameters
	 * 
	 * @param preparedStatement The Prepared Statement
	 * @param integer1          The integer parameter #1
	 * @param integer2          The integer parameter #2
	 */
	public static void updatePreparedStatement(PreparedStatement preparedStatement, int integer1, int integer2) {
		try {
			// Binds the first two placeholders in order; the query needs at least two.
			preparedStatement.setInt(1, integer1);
			preparedStatement.setInt(2, integer2);
		} catch (SQLException e) {
			LOG.error("Cannot setInt for Integers {}, {} and preparedStatement {}", integer1, integer2,
					preparedStatement);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Performs a query on the database using a statement and a sql query
	 * 
	 * @param statement The SQL statement
	 * @param sqlQuery  The SQL query
	 * @return The ResultSet
	 */
	public static ResultSet performQuery(Statement statement, String sqlQuery) {
		ResultSet resultSet;
		try {
			resultSet = statement.executeQuery(sqlQuery);
		} catch (SQLException e) {
			LOG.error("Could not execute query {} for statement {}", sqlQuery, statement);
			throw new RuntimeException(e);
		}
		return resultSet;
	}

	/**
	 * Performs a query on the database using a connection and sql query
	 * 
	 * @param connection The JDBC Connection
	 * @param sqlQuery	 The SQL query
	 * @return The ResultSet
	 */
	public static ResultSet performQuery(Connection connection, String sqlQuery) {
		// The statement created here is not returned and can only be reached through the
		// ResultSet's getStatement(). It closes when the ResultSet is closed.
		ResultSet resultSet;
		Statement statement = null;
		try {
			statement = connection.createStatement();
			statement.closeOnCompletion();
			resultSet = statement.executeQuery(sqlQuery);
		} catch (SQLException e) {
			LOG.error("Could not execute query {}", sqlQuery);
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException closeException) {
					e.addSuppressed(closeException);
				}
			}
			throw new RuntimeException(e);
		}
		return resultSet;
	}

	/**
	 * Performs a query on the database using a prepared statement
	 * 
	 * @param preparedStatement The SQL Prepared Statement
	 * @return The ResultSet
	 */
	public static ResultSet performPreparedStatementQuery(PreparedStatement preparedStatement) {
		ResultSet resultSet;
		try {
			resultSet = preparedStatement.executeQuery();
		} catch (SQLException e) {
			LOG.error("Could not execute query for PreparedStatement {}", preparedStatement);
			throw new RuntimeException(e);
		}
		return resultSet;
	}
	
	public static void setFetchSize(Statement statement, Integer fetchsize) {
		// check for null statement and null or zero fetch size
		if (statement == null || NullOrEmptyUtil.isNullOrZero(fetchsize)) {
			LOG.error("Either statement {} or integer {} is null. Cannot set fetchSize", statement, fetchsize);
			throw new RuntimeException();
		}
		
		// set fetchsize
		try {
			statement.setFetchSize(fetchsize);
		} catch (SQLException e) {
			LOG.error("Setting the fetch size of the statement failed!");
			throw new RuntimeException(e);
		}
	}

	/**
	 * Closes a ResultSet
	 * 
	 * @param resultSet The ResultSet to be closed
	 */
	public static void closeResultSet(ResultSet resultSet) {
		try {
			resultSet.close();
		} catch (SQLException e) {
			LOG.error("Could not close ResultSet {}", resultSet);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Generates the where clause
	 * 
	 * @param listOfOptionals	List of Strings that are joined with " AND " into
	 *							the where clause
	 * @return the where clause, or an empty String if the list is null or empty
	 */
	public static String generateWhereClause(List<String> listOfOptionals) {
		// The result is an empty string for a null or empty list, so it can always be appended to
		// a query.
		String statementAsString = "";
		if (!NullOrEmptyUtil.isNullOrEmpty(listOfOptionals)) {
			// The prefix starts with a space, so the clause can follow a table name directly: ["a
			// = 1", "b = 2"] gives " WHERE a = 1 AND b = 2".
			statementAsString = CollectionToListing.of(listOfOptionals, " AND ", " WHERE ", "").toString();
		}
		return statementAsString;

	}

	/**
	 * Reads a String from the table using a column name
	 * 
	 * @param columnLabel The column name
	 * @param resultSet   The ResultSet
	 * @return The String entry that was selected
	 */
	protected String read(String columnLabel, ResultSet resultSet) {
		String resultString;
		try {
			resultString = resultSet.getString(columnLabel);
		} catch (SQLException e) {
			LOG.error("Cannot find column name {} in current ResultSet or String is the wrong type", columnLabel);
			throw new RuntimeException(e);
		}
		return resultString;
	}

	/**
	 * Reads an integer from the table using a column name
	 * 
	 * @param column    The column name
	 * @param resultSet The ResultSet
	 * @return The Integer entry that was selected
	 */
	protected int readNumber(String column, ResultSet resultSet) {
		int resultInt;
		try {
			// getInt returns 0 for SQL NULL, so a null column cannot be told apart from a stored
			// zero.
			resultInt = resultSet.getInt(column);
		} catch (SQLException e) {
			LOG.error("Cannot find column name {} in current ResultSet or int is the wrong type", column);
			throw new RuntimeException(e);
		}
		return resultInt;
	}

	/**
	 * Reads a long from the table using a column name
	 * 
	 * @param column    The column name
	 * @param resultSet The ResultSet
	 * @return The Long entry that was selected
	 */
	protected long readLong(String column, ResultSet resultSet) {
		long resultLong;
		try {
			// As with getInt, SQL NULL is read as 0.
			resultLong = resultSet.getLong(column);
		} catch (SQLException e) {
			LOG.error("Cannot find column name {} in current ResultSet or long is the wrong type", column);
			throw new RuntimeException(e);
		}
		return resultLong;
	}

	/**
	 * Reads a double from the table using a column name
	 * 
	 * @param column    The column name
	 * @param resultSet The ResultSet
	 * @return The Double entry that was selected
	 */
	protected double readDouble(String column, ResultSet resultSet) {
		double resultDouble;
		try {
			// As with getInt, SQL NULL is read as 0.0.
			resultDouble = resultSet.getDouble(column);
		} catch (SQLException e) {
			LOG.error("Cannot find column name {} in current ResultSet or double is the wrong type", column);
			throw new RuntimeException(e);
		}
		return resultDouble;
	}

	/**
	 * Reads a date from the table using a column name
	 * 
	 * @param column    The column name
	 * @param resultSet The ResultSet
	 * @return The Date entry that was selected
	 */
	protected Date readDate(String column, ResultSet resultSet) {
		Date resultDate;
		try {
			// Returns a java.sql.Date, a subclass of java.util.Date, or null for SQL NULL.
			resultDate = resultSet.getDate(column);
		} catch (SQLException e) {
			LOG.error("Cannot find column name {} in current ResultSet or Date is the wrong type", column);
			throw new RuntimeException(e);
		}
		return resultDate;
	}

	/**
	 * Reads a boolean from the table using a column name
	 * 
	 * @param column    The column name
	 * @param resultSet The ResultSet
	 * @return The Boolean entry that was selected
	 */
	protected Boolean readBoolean(String column, ResultSet resultSet) {
		Boolean resultBoolean;
		try {
			// getBoolean returns false for SQL NULL, so this Boolean is never null.
			resultBoolean = resultSet.getBoolean(column);
		} catch (SQLException e) {
			LOG.error("Cannot find column name {} in current ResultSet or Boolean is the wrong type", column);
			throw new RuntimeException(e);
		}
		return resultBoolean;
	}

	/**
	 * Reads a date from a struct column of the table
	 *
	 * @param column    The column name
	 * @param index     The index of the attribute within the struct
	 * @param resultSet The ResultSet
	 * @return The Date entry that was selected or null if the struct is null
	 */
	protected Date readDateFromStruct(String column, int index, ResultSet resultSet) {
		// The index is zero-based into the struct's attributes. An index out of range throws
		// ArrayIndexOutOfBoundsException. A non-Date attribute throws ClassCastException.
		Object[] attributes = obtainStruct(column, resultSet);
		if(attributes != null) {
			return (Date) attributes[index];
		}
		
		return null;
	}

	/**
	 * Reads a String from a struct column of the table
	 *
	 * @param column    The column name
	 * @param index     The index of the attribute within the struct
	 * @param resultSet The ResultSet
	 * @return The String entry that was selected or null if the struct is null
	 */
	protected String readFromStruct(String column, int index, ResultSet resultSet) {
		Object[] attributes = obtainStruct(column, resultSet);
		if(attributes != null) {
			// The index is zero-based, and the attribute must be a String or the cast fails.
			return (String) attributes[index];
		}
		
		return null;
	}
	
	private Object[] obtainStruct(String column, ResultSet resultSet) {
		Struct struct;
		try {
			// The column must hold a structured SQL type; any other value fails this cast with
			// ClassCastException.
			struct = (Struct) resultSet.getObject(column);
		} catch (SQLException e) {
			LOG.error("Cannot find column name {} in current ResultSet", column);
			throw new RuntimeException();
		}
		Object[] attributes = null;
		try {
			// A SQL NULL struct gives null, and both struct readers pass that on to their callers.
			if(struct == null)
				return null;
			
			attributes = struct.getAttributes();
		} catch (SQLException e) {
			LOG.error("Cannot convert struct to object array", column);
			throw new RuntimeException();
		}
		return attributes;
	}
	
	/**
	 * Converts a list of Strings into a comma separated SQL list in parentheses
	 * 
	 * @param listOfItems	List of Strings to be listed
	 * @return the SQL list
	 */
	public static String convertListToSqlList(List<String> listOfItems) {
		// Items are joined as they stand, with no quoting, so ["1", "2"] gives "(1,2)". String
		// literals must already carry their quotes.
		return CollectionToListing.of(listOfItems, ",", "(", ")").toString();

	}
}
