/*
 * Exercises the currency bean's create, list, update, delete and retrieve calls through one
 * embedded container shared by the whole class. Stored rows persist between tests, so each test
 * uses its own currency names and counts relative to what is already there. assertRefused checks
 * that a call is rejected with an IllegalArgumentException as the cause.
 */
package sample.jpa.currency;

import static org.junit.Assert.*;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.embeddable.EJBContainer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

public class CurrencyBeanTest {
    /**
     * Static so a single container serves every test method; close shuts it after the last one.
     */
    private static final EJBContainer container = EJBContainer.createEJBContainer();

    @EJB
    private CurrencyInterface currency;

    @Before
    public void inject() throws Exception {
        // JUnit builds a new instance per test, so each instance is rebound to get its field
        // injected.
        container.getContext().bind("inject", this);
    }

    @AfterClass
    public static void close() {
        container.close();
    }

    /**
     * fail throws an AssertionError, not an EJBException, so a call that succeeds makes the test
     * fail; any other exception also propagates.
     */
    private static void assertRefused(Runnable call) {
        try {
            call.run();
            fail();
        } catch (EJBException e) {
            assertTrue(e.getCause() instanceof IllegalArgumentException);
        }
    }

    @Test
    public void createStoresAndRefusesTakenName() {
        currency.createCurrency("EUR", "Germany", 0.92);
        assertRefused(() -> currency.createCurrency("EUR", "France", 1));
        // The refused create must leave the first stored country untouched.
        assertEquals("Germany", currency.retrieveCurrency("EUR").getCountryName());
    }

    @Test
    public void listReturnsAll() {
        // Other tests may already have added rows, so only the increase of two is checked.
        int before = currency.listCurrencies().size();
        currency.createCurrency("CHF", "Switzerland", 0.8);
        currency.createCurrency("GBP", "UK", 0.75);
        assertEquals(before + 2, currency.listCurrencies().size());
    }

    @Test
    public void updateStoresRateAndRefusesUnknown() {
        currency.createCurrency("CAD", "Canada", 1.3);
        currency.updateCurrency("CAD", 1.4);
        assertEquals(1.4, currency.retrieveCurrency("CAD").getRateAgstUSD(), 0);
        assertRefused(() -> currency.updateCurrency("XXX", 1));
    }

    @Test
    public void deleteRemovesAndRefusesUnknown() {
        currency.createCurrency("JPY", "Japan", 150);
        currency.deleteCurrency("JPY");
        assertNull(currency.retrieveCurrency("JPY"));
        assertRefused(() -> currency.deleteCurrency("JPY"));
    }

    @Test
    public void retrieveFindsStoredOrNull() {
        currency.createCurrency("INR", "India", 83);
        assertEquals(83, currency.retrieveCurrency("INR").getRateAgstUSD(), 0);
        // An unknown name gives null from retrieve instead of a refusal.
        assertNull(currency.retrieveCurrency("XXX"));
    }
}
