/*
 * Builds a menu screen of English grammar reference topics: a ListView of ten localized titles,
 * where tapping a row opens another screen. Before the list is built, onCreate applies the user's
 * theme, fullscreen and brightness settings, read from the default SharedPreferences. Rows 0 to 3
 * start four separate activities directly. Rows 4 to 9 all start one web-view activity and hand it
 * one of the six HTML strings held in this class, under the "mdata" extra. On each click the same
 * preferences object is read again to decide whether custom slide transitions replace the system
 * animation.
 */
package lexu.me.dictu_lite;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import lexu.me.objects.mArrayAdapter;

/**
 * Activity whose only logic is onCreate and its click listener. The six HTML fields are payloads
 * for the generic web-view rows. Which row shows which page is fixed by the case numbers in the
 * switch below, not by the order the fields appear in the class.
 */
public class Sprav extends Activity {


    /**
     * HTML page on English articles (indefinite, definite, zero article and some fixed phrases
     * with "the"), sent unchanged as the "mdata" extra for list position 4. Every operand of this
     * + chain is a string literal, so the whole expression is a compile-time constant that the
     * compiler folds into a single string. The blue header divs use one inline style that the
     * other five pages repeat, which is what makes the pages look alike. The page ends with a
     * centered source link.
     */
    String Articles="<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>Неопределенный артикль</h3></div>" +
            "<p align=\"justify\">Когда нужно использовать <strong>неопределенный артикль a/an:</strong></p>" +
            "<ul><li>Только с <b>исчисляемыми</b> существительными в единственном числе, когда мы говорим о неопределенной вещи: I can't find a taxi - я не могу найти такси. Какое такси? Да любое, не важно. В том случае, если мы говорим о неисчисляемых существительных, либо о множественном числе исчисляемых, то используется some: Give me some water, please. There are some taxis at the taxi rank.</li>" +
            "<li>В том случае, когда предмет нам заранее не известен, при первом упоминании используется неопределенный артикль, но при последующем упоминании уже определенный: I have got <b>a</b> car. <b>The</b> car is red.</li>" +
            "<li>Неопределенный артикль часто используется после глаголов have и be: I have got <b>a</b> pen. She is <b>a</b> teacher.</li>" +
            "<li>Неопределенный артикль выступает в качестве слова \"per\": He works five days a week - он работает 5 дней в неделю</li>" +
            "<li>Неопределенный артикль используется когда мы говорим о представителе класса предметов: An African elephant has larger ears than an Indian elephant.</li></ul>" +
            "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>Определенный артикль</h3></div>" +
            "<strong>Определенный артикль</strong> используется в следующих случаях:<ul><li>С существительными, которые нам известны, которые выделяются из ряда вещей. Когда мы говорим о чем-то конкретном. Такое часто происходит при повторном упоминании: Bob has got a car and a bike. <b>The</b> car is green and <b>the</b> bike is blue.</li><li>С уникальными существительными: the sun, the Earth</b><li>С именами газет (the Guardian), кинотеатров (the Odeon), театров (the Empire), музеев (the Louvre), кораблей (the Marie Celeste), организациями (the United Nations)</li><li>С названиями рек (the Thames); с группами островов (the Seychelles); с массивами гор (the Alps); с пустынями (the Sahara); с океанами (the Atlantic); с каналами (the Panama canal); странами, если они включают в себя слова типа States, Kingdom, Republic (the UK);  с частями света (the North/East/South/West)</li><li>С именами музыкальных инструментов и танцев: the guitar, the salsa</li><li>С названиями семей (напр. the Browns) и национальностями, оканчивающимися на -sh, -ch, или -ese (the French). В ином случае можно говорить и с the и без (the Egyptians/Egyptians)</li><li>Со званиями: the Queen, the President. НО: Queen Victoria (т.е. если указано имя - не ставим)</li><li>Со сравнительными степенями: the best. НО: Most people enjoy going to the cinema</li><li>Со словами day, morning, afternoon и evening: It was early in the morning when they left. НО: at night, at noon, at midnight, by day/night</li><li>С историческими периодами: the last Ice Age, the Vietnam war. НО: World War I</li><li>Со словами only, last и first (если они используются как прилагательные): She was the only one who didn't come</li></ul>" +
            "<p><strong>Определенный артикль</strong> не употребляется (или ещё говорят что употребляется \"нулевой артикль\"):</p>" +
            "<ul><li>С неисчисляемыми и множественными существительными, когда мы говорим о чем-то в общем смысле этого слова. Planes are a safe means of transport. Tea is a very popular drink.</li><li>С именами: Ann works as a librarian</li><li>С названиями игр, днями, месяцами, праздниками, цветами, напитками и едой. We had dinner with the Smiths on Friday.</li><li>С языками. Bob speaks Polish, French and English fluently. Но если используется слово language то артикль ставится: The French language is spoken in parts of Canada</li><li>С именами стран, которые не включают в себя слова State, Kingdom или Republic. Germany, India, Australia. Исключения: the Netherlands, the Gambia, the Vatican</li><li>С именами улиц (Oxford street, Penny Lane), площадями (Trafalgar Square), мостами (London Bridge)</li></ul>" +
            "<p align=\"justify\">Напоследок, несколько устойчивых выражений с определенным артиклем \"the\".</p>" +
            "<ul><li>what is the time?</li><li>what the fuck?</li><li>the day before yesterday</li><li>the day after tomorrow</li><li>on the right (left)</li><li>on the whole</li>" +
            "<li>to go to the theatre (the cinema)</li><li>play the piano (other instruments)</li>" +
            "<li>to tell the truth</li><li>on the table (bed … )</li></ul>" +
            "<center><a href=\"http://www.anglais.ru/2010/02/artikli-v-anglijskom-yazyke/\">www.anglais.ru</a></center>";



    /**
     * HTML page on modal verbs, grouped by meaning (possibility, probability, supposition,
     * ability, reproach, surprise, permission, invitation, advice, obligation, doubt, prohibition
     * and moral duty), passed for list position 5. Each group opens with the same styled header
     * div. Under it, paragraphs pair a modal with an English example and its Russian translation.
     * The tab characters inside the literals are ordinary whitespace to an HTML renderer and
     * collapse, so they do not indent the output; the <br /> tags do the line breaking.
     */
    String ModVerbs= "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>Возможность / Невозможность</h3></div>" +
            "<p align=\"justify\"><strong>can (could)</strong>- могу (мог) по обстоятельствам<br /> " +
            "\t<em>Anybody can make a mistake. – Ошибиться может каждый.</em></p>" +
            "<p align=\"justify\"><strong>may</strong> (только в утверд. предложениях)=<strong>can</strong>=<strong>It's possible</strong> - могу по факту<br /><em>You may (can) find everything here</em>. – Вы можете найти все здесь.<br /><em>Can he buy it here? – Он может это здесь купить?</em></p>" +
            "<p align=\"justify\"><strong>be able to</strong>, <strong>not be able to</strong>, <strong>and be unable to</strong> - вместо can и can't, когда их нельзя, а также в значении \"смог / не смог\"<br /> " +
            "\t<em>He had been unable to get a ticket. – Он не смог достать билет.<br /></em></p>" +

            "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>Вероятность, уверенность</h3></div>" +
            "<p align=\"justify\"><strong>must</strong> = <strong>will/would</strong> = <strong>probably</strong> = <strong>evidently</strong> - вероятно, должно быть, очевидно<br /> " +
            "\t(неперфектный инфинитив относит предложение к наст., перфектный – к прошлому)<br /> " +
            "\t<em>He must be mad.<br />Он, должно быть, сумасшедший.<br /></em><em>He must have lost the key. – Вероятно, он потерял ключ.</em><br /> " +
            "\t<em>That will be my wife. – Это, конечно, моя жена.</em><br /> " +
            "\tMust не используется для будущего. Вместо него – <strong>probably</strong>.<br /><em>He will probably feel lonely. – Ему, очевидно, одиноко.<br /></em></p>" +
            "<p align=\"justify\"><strong>ought to</strong> – что-то ожидаемое: должно быть, наверное.<br /> " +
            "\t<em>You ought to be hungry by now. – Вы, наверное, голодны.</em></p>" +
            "<p align=\"justify\"><strong>should</strong> = <strong>ought to</strong>, но только для наст. или буд. времени.<br /> " +
            "\t<em>The guests shouldn't come. – Гости вряд ли придут.</em></p>" +

            "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>Предположение, неуверенность</h3></div>" +
            "<p align=\"justify\"><strong>may</strong>, <strong>might</strong>, <strong>maybe</strong>, <strong>perhaps</strong> - может быть, возможно (неперфектный инфинитив относит предложение к наст. или будущему, перфектный - к прошлому)<br /> " +
            "\t<em>They may <strong>arrive</strong> tomorrow. </em><em>– Они, возможно, приедут завтра.</em><br /> " +
            "\t<em>They may <strong>have arrived</strong> yesterday. </em><em>– Может быть они уже приехали вчера.<br /></em></p>" +

            "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>Физическая возможность, умение</h3></div>" +
            "<p align=\"justify\"><strong> can</strong> - умею, могу.<br /><em>He can swim very well. - Он очень хорошо умеет плавать.<br /></em> <strong>could</strong> - умел, мог (прошедшее время от can).<br /><em>When a child, I could run very fast. - Когда я был маленьким, я бегал (умел бегать) очень быстро.</em></p>" +
            "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>Упрек</h3></div>" +
            "<p align=\"justify\"><strong>ought not</strong> + <strong>перф. инф.</strong> = <strong>shouldn't</strong> + <strong>перф. инф.</strong>-<br /> \tчто-то было сделано, а не должно было<br /> \t<em>You oughtn't to have laughed at his mistake. – Вам не следовало смеяться над его ошибкой.</em></p>" +
            "<p align=\"justify\"><strong>could</strong>, <strong>might</strong> – что-то было не сделано, но должно было – мог бы<br /> \t<em>You could meet me at the station. – Мог бы и встретить меня на станции.</em></p>" +
            "<p align=\"justify\"><strong>could</strong>, <strong>might</strong> + <strong>перф.инф</strong> – раздражение</p>" +
            "<p align=\"justify\"><strong>ought to</strong> + <strong>перф.инф.</strong> – что-то было не сделано, но должно было: следовало бы<br /> " +
            "\t<em>You ought to have helped him. – Тебе бы следовало помочь ему.<br /></em></p>" +
            "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>Удивление</h3></div>" +
            "<p align=\"justify\"><strong>can</strong>, <strong>could</strong> (б<strong>о</strong>льшая степень) в вопросе - неужели<br /> "+
            "\t<em>Can it be so late? - Неужели уже так поздно?</em></p>" +
            "<p align=\"justify\">Чтобы сказать о прошлом используется Perfect Infinitive.<br /><em>Can it <strong>have been</strong> so late? – Неужели было так поздно?<br /></em></p>" +
            "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>Разрешение</h3></div>" +
            "<p align=\"justify\"><strong>may</strong> (форм.), <strong>might</strong> (самое форм., вежливые просьбы), <strong>can</strong> (более употреб. неформ.)<br /><em>Can we go home, Miss? </em><em>– Можно нам домой, мисс?</em><br /> " +
            "\t<em>Might I borrow your book? </em><em>– Можно мне взять вашу книгу?</em></p>" +
            "<p align=\"justify\"><strong>be allowed to</strong> <em>–</em> разрешено кем-то и исполнено<br /> " +
            "\t<em>When translating the story we were allowed to use a dictionary, so I took my new one. </em><em>– Во время перевода рассказа нам разрешили пользоваться словарем, поэтому я взял мой новый словарь.  </em></p>" +
            "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>Приглашение</h3></div>" +
            "<p align=\"justify\"><strong>must</strong><br /> " +
            "\t<em>You must come and see me! </em><em>– </em><em>Вы обязательно должны прийти навестить меня.</em></p>" +
            "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>Совет</h3></div>" +
            "<p align=\"justify\"><strong>ought to</strong>, <strong>should</strong> (предпочтительнее) – следует<br /> " +
            "\t<em>You should see a doctor. – Вам следует сходить к врачу.<br /></em></p>" +
            "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>Инструкции, приказания, обязанность</h3></div>" +
            "<p align=\"justify\"><strong>must</strong> (предпочтительнее) - должен (для наст. и буд. действия).<br /> " +
            "\t<em>I must leave the building by midnight. – Я должен покинуть здание до полуночи.</em></p>" +
            "<p align=\"justify\">Для выражения прош. действия используется <strong>have to</strong>.<br /> " +
            "\t<em>Did you have to write a dictation? </em><em>–</em><em> Ты должен был писать диктант?</em></p>" +
            "<p align=\"justify\"><strong>have to</strong> - должен по обстоятельствам: вынужден, приходится<br /> " +
            "\t<em>I have to work hard. </em><em>– Я вынужден много работать.<br /></em></p>" +
            "<p align=\"justify\"><strong>be to</strong> - должен по расписанию, договоренности<br /> " +
            "\t<em>When is the wedding to be? </em><em>– Когда должна состояться свадебная церемония?<br /></em></p>" +
            "<p align=\"justify\"><strong>need</strong> - нужно<br /> " +
            "\t<em>Do you need to work so hard? </em><em>– Тебе на самом деле надо работать так много?</em><br /> " +
            "\tВ вопросе говорящий надеется на отриц. ответ<br /> " +
            "\t<em>Need she go there? </em><em>– А ей туда нужно идти?<br /></em></p>" +
            "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>Сомнение, недоверчивость</h3></div>" +
            "<p align=\"justify\"><strong>can't</strong>, <strong>couldn't</strong> (б<strong>о</strong>льшая степень) не может быть \t(неперфектный инфинитив относит предложение к наст. или будущему, перфектный - к прошлому)<br /> " +
            "\t<em>He can't be so old. - Не может быть, что он так стар.</em><br /> " +
            "\t<em>He couldn't have told the truth. </em><em>– Не может быть, чтобы он сказал правду.<br /></em></p>" +
            "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>Запрет</h3></div>" +
            "<p align=\"justify\"><strong>mustn't</strong> = <strong>be not to</strong> - нельзя, запрещено.<br /> " +
            "\t<em>Visitors mustn't feed animals in the zoo. </em><em>– Посетителям нельзя кормить животных в зоопарке. </em></p>" +
            "<p align=\"justify\"><strong>may not</strong> - не смей<br /> " +
            "\t<em>You may not go swimming. </em><em>–</em><em> Не смей плавать.</em></p>" +
            "<p align=\"justify\"><strong>shouldn't</strong> <em>–</em> слабый запрет<br /><em>You shouldn't swim in the cold river. – Тебе не следует плавать в холодной реке.<br /></em></p>" +
            "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>Моральное долженствование</h3></div>" +
            "<p align=\"justify\"><strong>ought to</strong> (предпочтительнее), <strong>should</strong> - следует<br /><em>You ought to be polite. </em><em>– Вы должны быть вежливы (вам следует быть вежливыми).</em></p>" +
            "<center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";


    /**
     * HTML page on the spelling rules for adding -s or -es to verbs (third person singular) and
     * nouns (plural), passed for list position 6. The numbered rules each carry a light bordered
     * example box styled inline. A separate block of exceptions follows the list, and a source
     * link closes the page.
     */
    String DobavlS="<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>Правила образования -s форм</h3></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">Окончание -s может прибавляться к инфинитиву глагола для образования формы 3 л., ед.ч. или к существительному для образования формы множественного числа.</p>" +
            "<center><h4>Образование -s форм</h4></center>" +
            "<ol><li><p align=\"justify\" style=\"text-indent: 10px;\">Прибавление к инфинитиву глагола или существительному окончания -s.</p>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> to read – he reads (читать – читает)<br/>to see – he sees (видеть – видит)<br/>to come – he comes (приходить – приходит)<br/>a bear – bears (медведь – медведи)<br/>a toy – toys (игрушка – игрушки)</div></li>" +
            "<li><p align=\"justify\" style=\"text-indent: 10px;\">Прибавление к инфинитиву или существительному, оканчивающемуся на -s, -ss, -sh, -ch, -tch, -x, -z, -zz (шипящие, свистящие согласные) окончания -es.</p>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> a dress – dresses (платье – платья)<br/>a witch – witches (ведьма – ведьмы)<br/>to kiss – kisses (целовать – целует)<br/>to push – pushes (толкать – толкает)</div></li>" +
            "<li><p align=\"justify\" style=\"text-indent: 10px;\">Прибавление к слову, оканчивающемуся на -y: y заменяется на i и прибавляется окончание -es:</p>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">a puppy – puppies (щенок – щенки)<br/>to fly – flies (летать – летает)</div></li>" +
            "<li><p align=\"justify\" style=\"text-indent: 10px;\">Если перед y стоит гласная, то y сохраняется, а к слову прибавляется -s:</p>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">to play – plays (играть – играет)<br/>a toy – toys (игрушка – игрушки)</div></li>" +
            "<li><p align=\"justify\" style=\"text-indent: 10px;\">Слова, оканчивающиеся на -о:</p>" +
            "<ul><li><p align=\"justify\" style=\"text-indent: 10px;\">Глаголы to go, to do принимают в 3-м лице единственного числа окончание -es:</p>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">to go – goes (ходить – ходит)<br/>to do – does (делать – делает)</div></li>" +
            "<li><p align=\"justify\" style=\"text-indent: 10px;\">Существительные также в большинстве случаев прибавляют -es:</p>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">a potato – potatoes (картофелина – картофелины)<br/>a tomato – tomatoes (помидор – помидоры)</li></ul></div></li>" +
            "<li><p align=\"justify\" style=\"text-indent: 10px;\">Существительные, оканчивающиеся на -f или -fe образуют множественное число путем изменения f на v и прибавлением окончания -es:</p>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">а wife – wives (жена – жены)<br/>a shelf – shelves (полка - полки)<br/>a leaf – leaves (лист – листья)</div></li></ol>" +
            "<center><h4>Исключения:</h4></center>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">a chief – chiefs (начальник – начальники)<br/>a handkerchief – handkerchiefs (носовой платок – носовые платки)<br/>a roof – roofs (крыша – крыши)<br/>a safe – safes (сейф – сейфы)</div>" +
            "<center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";



    /**
     * HTML page on the spelling changes when -ing is added to an infinitive, passed for list
     * position 7. It has six numbered rules, each followed by an example box in the same inline
     * style as the -s page.
     */
    String DobavlIng = "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>При присоединении окончания –ing к основе инфинитива на письме происходят следующие изменения</h3></div>" +
            "<ol><li>непроизносимая –е, на которую оканчивается инфинитив, выпадает:<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">to take – taking<br/>to make – making</div></li>" +
            "<li>если односложный инфинитив оканчивается на одну согласную после краткого слога, согласная удваивается:<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">to stop – stopping<br/>to hit – hitting</div></li>" +
            "<li>если многосложный инфинитив оканчивается на одну согласную после ударного слога, эта согласная удваивается:<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">to occur – occurring<br/>to forget – forgetting</div></li>" +
            "<li>если инфинитив оканчивается на -l, она удваивается независимо от ударности/ безударности слога:<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">to travel – travelling<br/>to fulfil – fulfilling</div></li>" +
            "<li>в отличие от случая с окончанием –еd, конечная –у не претерпевает никаких изменений:<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">to stay – staying<br/>to carry – carrying</div></li>" +
            "<li>в инфинитивах, оканчивающихся на –iе, -iе меняется на –у:<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">to lie – lying<br/>to die – dying</div></li></ol>" +
            "<center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";


    /**
     * HTML page on the comparative and superlative suffixes -er and -est, passed for list position
     * 8. The menu title for that row comes from the menu_name_dob_es string resource. The four
     * numbered rules each end in an example box listing the base, comparative and superlative
     * forms.
     */
    String DobavEr =
            "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>Правила прибавления суффиксов -er, -est</h3></div>" +
                    "<p align=\"justify\" style=\"text-indent: 10px;\">Суффикс -er прибавляется к прилагательным и наречиям для образования сравнительной степени, а суффикс -est - превосходной.</p>" +
                    "<ol><li>Если прилагательное (наречие) оканчивается на немое -е, то при прибавлении -ег и -est немое -е опускается:<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">large большой larg-er larg-est<br/>brave храбрый brav-er brav-est</div></li>" +
                    "<li>Если прилагательное (наречие) оканчивается на 1 гласную + 1 согласную, то в сравнительной и превосходной степени конечная согласная буква удваивается:<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">big большой bigger biggest<br/>hot горячий hotter hottest<br/>thin тонкий thinner thinnest<br/>wet мокрый wetter wettest</div></li>" +
                    "<li>Если прилагательное (наречие) оканчивается на 1 согласную + у, то в сравнительной и превосходной степени у переходит в i:<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">busy занятый busier busiest<br/>easy легкий easier easiest<br/>dirty грязный dirtier dirtiest</div></li>" +
                    "<li>Если прилагательное (наречие) оканчивается на гласную + у, то у остается без изменения:<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">gay веселый gayer gayest</div></li></ol>" +
                    "<center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";

    /**
     * HTML page on the twelve active-voice tenses (four groups of three) and the four Future in
     * the Past forms, passed for list position 9. It is the longest payload because every tense
     * gets its own heading and a boxed English sentence with its Russian translation. The whole
     * page travels in one intent extra.
     */
    String DeistvZal = "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>Времена действительного залога</h3></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">Для выражения времени совершения действия – настоящего, прошедшего и будущего – английский глагол имеет своеобразную систему глагольных времен (Tenses).</p>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">Глагольные времена делятся на четыре группы:</p>" +
            "<ol><li><p align=\"justify\" style=\"text-indent: 10px;\">Группа «простых» (неопределенных) времен (Simple Tenses или Indefinite Tenses). Эта группа включает настоящее простое время (Present Simple Tense или Present Indefinite Tense), прошедшее простое время (Past Simple Tense или Past Indefinite Tense) и будущее простое время Future Simple Tense (Future Simple Tense или Future Indefinite Tense):</p>" +
            "<center><h4>Present Simple</h4></center>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">I cook breakfast every day.<br/>Я готовлю завтрак каждый день.</div>" +
            "<center><h4>Past Simple</h4></center>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">I cooked breakfast yesterday.<br/>Я готовил завтрак вчера.</div>" +
            "<center><h4>Future Simple</h4></center>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">I shall cook breakfast tomorrow.<br/>Я буду готовить завтрак завтра.</div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">Времена группы Simple употребляются только для констатации факта совершения действия в настоящем, прошедшем и будущем, без указания на его длительность, законченность и безотносительно к какому-либо другому действию или моменту.</p></li>" +
            "<li><p align=\"justify\" style=\"text-indent: 10px;\">Группа «длительных» времен (Continuous Tenses). Эта группа состоит из настоящего длительного времени (Present Continuous Tense), прошедшего длительного времени (Past Continuous Tense) и будущего длительного времени (Future Continuous Tense):</p>" +
            "<center><h4>Present Continuous</h4></center>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">I am cooking breakfast (at the present moment).<br/>Я готовлю завтрак (в настоящий момент).</div>" +
            "<center><h4>Past Continuous</h4></center>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">I was cooking breakfast at five o'clock.<br/>Я готовил завтрак в пять часов.</div>" +
            "<center><h4>Future Continuous</h4></center>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">I shall be cooking breakfast at five o'clock.<br/>Я буду готовить завтрак в пять часов.</div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">Времена группы Continuous употребляются для выражения длительного действия, которое совершается, совершалось или будет совершаться в определенный момент. Они описывают действие в процессе его совершения, выражая, таким образом, незаконченное длительное действие.</p></li>" +
            "<li><p align=\"justify\" style=\"text-indent: 10px;\">Группа «совершенных» времен (Perfect Tenses). Эта группа состоит из настоящего совершенного времени (Present Perfect Tense), прошедшего совершенного времени (Past Perfect Tense) и будущего совершенного времени (Future Perfect Tense):</p>" +
            "<center><h4>Present Perfect</h4></center>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">I have cooked breakfast.<br/>Я (уже) приготовил завтрак (к настоящему моменту).</div>" +
            "<center><h4>Past Perfect</h4></center>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">I had cooked breakfast by five o'clock.<br/>Я (уже) приготовил завтрак к пяти часам.</div>" +
            "<center><h4>Future Perfect</h4></center>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">I shall have cooked breakfast by five o'clock.<br/>Я (уже) приготовлю завтрак к пяти часам.</div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">Времена группы Perfect выражают действие, совершенное к определенному моменту в настоящем, прошедшем или будущем.</p></li>" +
            "<li><p align=\"justify\" style=\"text-indent: 10px;\">Группа «совершенных длительных» времен (Perfect Continuous Tenses). Эта группа состоит из настоящего совершенного длительного времени (Present Perfect Continuous Tense), прошедшего совершенного длительного времени (Past Perfect Continuous Tense) и будущего совершенного длительного времени (Future Perfect Continuous Tense):</p>" +
            "<center><h4>Present Perfect Continuous</h4></center>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">I have been cooking breakfast for an hour.<br/>Я готовлю завтрак (уже) час.</div>" +
            "<center><h4>Past Perfect Continuous</h4></center>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">I had been cooking breakfast for an hour when he came.<br/>Я готовил завтрак (уже) час, когда он пришел.</div>" +
            "<center><h4>Future Perfect Continuous</h4></center>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">I shall have been cooking breakfast for an hour when he comes.<br/>Я буду готовить завтрак (уже) час, когда он придет.</div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">Времена группы Perfect Continuous употребляются для выражения длительного действия, начавшегося до определенного момента в настоящем, прошедшем или будущем и длившегося известный период времени, включая этот момент. Времена этой группы могут выражать длительное действие, продолжавшееся известный период времени и закончившееся непосредственно перед определенным моментом в настоящем, прошедшем или будущем.</p>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">Таким образом, английский глагол имеет для выражения настоящего, прошедшего и будущего времени в изъявительном наклонении действительного залога 12 глагольных времен.</p></li></ol>" +
            "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>Формы Future in the Past</h3></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">Кроме этих форм имеются четыре формы «будущего времени в прошедшем» (Future in the Past), а именно, будущее простое в прошедшем (Future Simple in the Past), будущее длительное в прошедшем (Future Continuous in the Past), будущее совершенное в прошедшем (Future Perfect in the Past) и будущее совершенное длительное в прошедшем (Future Perfect Continuous in the Past). Эти формы, в отличие от обычных форм будущего времени, служат для выражения будущего не по отношению к моменту речи, а к прошедшему моменту, т. е. для выражения будущего действия, о котором речь шла в прошедшем.</p>" +
            "<center><h4>Simple</h4></center>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">I said that I should cook breakfast to him.<br/>Я сказал, что я приготовлю ему завтрак.</div>" +
            "<center><h4>Continuous</h4></center>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">I said that I should be cooking breakfast at 5 o'clock.<br/>Я сказал, что я буду готовить завтрак в пять часов.</div>" +
            "<center><h4>Perfect</h4></center>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">I said that I should have cooked breakfast by 5 o'clock.<br/>Я сказал, что я (уже) приготовлю завтрак к пяти часам.</div>" +
            "<center><h4>Perfect Continuous</h4></center>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">I said that I should have been cooking breakfast for an hour when he came.<br/>Я сказал, что я (уже) буду готовить завтрак час, когда он придет.</div>" +

            "<center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";



    /**
     * The order inside this method matters. The theme, the fullscreen flag and the brightness are
     * applied to the window before super.onCreate and before any view exists, because a theme set
     * after views are created does not restyle them. After that the list is built in code instead
     * of being inflated from a layout file. The list is attached with addContentView, and its
     * click listener maps each row position to a screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){


        // Settings come from the app-wide default preferences file. The anonymous click listener
        // below captures this same local reference, so it must not be reassigned anywhere in this
        // method or the listener will not compile.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // The theme key is stored as a string and tested with indexOf, so any stored value
        // containing the character 2 selects the dark no-title theme. For example, "2" and "12"
        // both switch the theme, while the default "1" leaves the activity's declared theme in
        // place.
        if (prefs.getString("listPrefTheme", "1").indexOf("2") != -1)
            setTheme(android.R.style.Theme_Black_NoTitleBar);
        // Fullscreen stays off unless the preference was saved as true. The flag is set on this
        // activity's window only, before any content is added, so it hides the status bar for this
        // screen alone.
        if(prefs.getBoolean("full_screen_pref", false))
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The stored brightness is an integer that the division below treats as a percentage. The
        // fallback -1 is used when the key was never saved.
        int brightnesspref = prefs.getInt("seek_brightness", -1);
        // The window attributes are fetched, edited and then written back with setAttributes.
        // Changing the returned object without that final call would not update the window.
        android.view.WindowManager.LayoutParams lpw=getWindow().getAttributes();
        // Converts the percentage into the 0 to 1 range that screenBrightness uses. For example,
        // 50 becomes 0.5, 100 becomes 1.0, and the unset fallback -1 becomes -0.01. The cast to
        // float happens before the division; otherwise integer division would turn every value
        // from 1 to 99 into 0.
        float brightness = (float)brightnesspref/100;
        // A stored 0 is not passed on as a completely dark screen. It is swapped for
        // BRIGHTNESS_OVERRIDE_NONE so the system brightness applies. The -0.01 produced by an
        // unset preference also ends up using the system brightness, because screenBrightness
        // treats any negative value as no override.
        if (brightness==0) brightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        // Only the brightness field of the copied attributes is changed. The fullscreen flag set
        // above is already part of these attributes, so writing them back keeps it.
        lpw.screenBrightness = brightness;
        getWindow().setAttributes(lpw);

        // Runs after setTheme, so the chosen theme is already in place when the base class sets up
        // the activity and its window decor.
        super.onCreate(savedInstanceState);

        // This list is the entire visible UI. It is created in code, sized to fill its parent, and
        // added with addContentView, since no setContentView call provides a layout first.
        ListView lv = new ListView(this);
        // One LayoutParams object, MATCH_PARENT in both directions, is set on the view and also
        // passed to addContentView, so the list fills the content area.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lv.setLayoutParams(lp);
        // Ten titles read from string resources. Each title's index is the position that the click
        // listener switches on. Inserting, removing or reordering a title here needs the same
        // change to the case numbers below, or rows will open the wrong screen. For example, index
        // 4 is the articles title and case 4 sends the Articles page.
        String[] listItems = {getString(R.string.menu_name_names), getString(R.string.tab_name_nouns),
                getString(R.string.menu_name_fon_znaki), getString(R.string.menu_name_tenses),
                getString(R.string.menu_name_articles), getString(R.string.menu_name_modals_verbs),
                getString(R.string.menu_name_dob_s), getString(R.string.menu_name_dob_ing),
                getString(R.string.menu_name_dob_es), getString(R.string.menu_name_deist_zal)};
        // Rows are drawn by the custom mArrayAdapter, given this activity, the list_item_hist row
        // layout and the ten titles.
        lv.setAdapter(new mArrayAdapter(this, R.layout.list_item_hist, listItems));
        // Adds the list on top of the window's content frame. Because it fills the parent, it is
        // the only thing visible.
        addContentView(lv, lp);

        // Setup click listener
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Called for a tap on any row. Only position is used; the tapped view and the row id
            // are ignored. Each case starts exactly one activity. A position outside 0 to 9
            // matches no case, and the tap does nothing.
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                // Any exception thrown while starting an activity is caught below and only
                // printed. One example is ActivityNotFoundException, when a target is not declared
                // in the manifest. A failed tap therefore leaves this screen open and unchanged
                // instead of crashing the app.
                try {
                    // One empty Intent is prepared for every tap, but only cases 4 to 9 fill it
                    // in. Cases 0 to 3 build their own explicit intents inline and leave this one
                    // unused.
                    Intent intent = new Intent();
                    // The case numbers must stay aligned with the listItems indexes above. Each
                    // case ends in break, so exactly one activity starts per tap.
                    switch (position) {
                        // Position 0 opens the Names activity with no extras.
                        case 0:
                            // An explicit intent naming the class, so no intent filter lookup is
                            // involved.
                            startActivity(new Intent(Sprav.this, Names.class));
                            // The "system_animation" preference defaults to false. Unless the user
                            // turned it on, the custom move_enter_next and move_exit_next pair
                            // replaces the system transition.
                            if (!prefs.getBoolean("system_animation", false)) {
                                // overridePendingTransition affects the activity switch just
                                // requested by startActivity, so it is called directly after that
                                // call in every case.
                                overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
                            }
                            // Without this break, execution would fall into case 1 and start a
                            // second activity on top of the first.
                            break;
                        // Position 1 opens the verbs activity with no extras.
                        case 1:
                            startActivity(new Intent(Sprav.this, verbs.class));
                            if (!prefs.getBoolean("system_animation", false)) {
                                overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
                            }
                            break;
                        // Position 2 opens the FonZnaki activity with no extras.
                        case 2:
                            startActivity(new Intent(Sprav.this, FonZnaki.class));
                            if (!prefs.getBoolean("system_animation", false)) {
                                overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
                            }
                            break;
                        // Position 3 opens the mTenses activity, the last of the rows with their
                        // own activity class.
                        case 3:
                            startActivity(new Intent(Sprav.this, mTenses.class));
                            if (!prefs.getBoolean("system_animation", false)) {
                                overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
                            }
                            break;
                        // From position 4 on, every row opens the same myListWebView activity, and
                        // only the HTML string placed under "mdata" differs. Position 4 sends the
                        // Articles page.
                        case 4:
                            // setClass makes the shared intent explicit, naming myListWebView as
                            // its target.
                            intent.setClass(Sprav.this, myListWebView.class);
                            // The whole HTML page is put into the intent as a single String extra
                            // named "mdata". It is the only data this screen sends to the target.
                            intent.putExtra("mdata", Articles);
                            startActivity(intent);
                            // Same animation rule as case 0: custom slide transitions unless
                            // "system_animation" is true.
                            if (!prefs.getBoolean("system_animation", false)) {
                                overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
                            }
                            break;
                        // Position 5 sends the ModVerbs page, the modal verbs reference, to the
                        // same web-view activity.
                        case 5:
                            intent.setClass(Sprav.this, myListWebView.class);
                            intent.putExtra("mdata", ModVerbs);
                            startActivity(intent);
                            if (!prefs.getBoolean("system_animation", false)) {
                                overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
                            }
                            break;
                        // Position 6 sends the DobavlS page, the -s/-es spelling rules.
                        case 6:
                            intent.setClass(Sprav.this, myListWebView.class);
                            intent.putExtra("mdata", DobavlS);
                            startActivity(intent);
                            if (!prefs.getBoolean("system_animation", false)) {
                                overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
                            }
                            break;
                        // Position 7 sends the DobavlIng page, the -ing spelling rules.
                        case 7:
                            intent.setClass(Sprav.this, myListWebView.class);
                            intent.putExtra("mdata", DobavlIng);
                            startActivity(intent);
                            if (!prefs.getBoolean("system_animation", false)) {
                                overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
                            }
                            break;
                        // Position 8 sends the DobavEr page, the -er/-est suffix rules.
                        case 8:
                            intent.setClass(Sprav.this, myListWebView.class);
                            intent.putExtra("mdata", DobavEr);
                            startActivity(intent);
                            if (!prefs.getBoolean("system_animation", false)) {
                                overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
                            }
                            break;
                        // Position 9 sends the DeistvZal page on active-voice tenses. This is the
                        // last case, and there is no default branch.
                        case 9:
                            intent.setClass(Sprav.this, myListWebView.class);
                            intent.putExtra("mdata", DeistvZal);
                            startActivity(intent);
                            if (!prefs.getBoolean("system_animation", false)) {
                                overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
                            }
                            break;
                    }
                } catch (Exception e) {
                    // The stack trace goes to standard error, which on Android ends up in the
                    // device log. The user sees no message, and the list stays where it was.
                    e.printStackTrace();
                }
            }
        });
    }
}
